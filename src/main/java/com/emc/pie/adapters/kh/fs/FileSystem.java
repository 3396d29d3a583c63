/*
 * Holds one parsed file-system record, filled by handing the text to Json.parse with this object
 * as the observer of its callbacks. Scalar pairs go through OutputParser.addKeyValue into
 * keysToValues, keyed by FileSystem_keys. A nested member whose key equals a child type's
 * indexedLine is parsed into the Health, NasServer, Pool or StorageResource instance held here,
 * and numeric array items are appended to two lists. Getters wrap the stored raw string in a fresh
 * typed value built with that key's possibleValues. Equality and hashing come from the scalar map
 * alone.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.PercentValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSystem implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274649802542L;

    /**
     * Raw string per recognized key, written only by onKeyValue; a key never seen reads back as
     * null, and the getters pass that null straight into the value constructors.
     */
    private Map<FileSystem_keys, String> keysToValues = new HashMap<FileSystem_keys, String>();
    /**
     * Children are created up front and never reassigned, so their getters never return null even
     * when the input had no matching member; parse fills them in place.
     */
    private Health health = new Health();
    private NasServer nasserver = new NasServer();
    /**
     * Items are appended in arrival order by onArrayValue and never cleared, so parsing twice into
     * the same instance repeats them.
     */
    private List<Long> OperationalStatus_collection = new ArrayList<Long>();
    private List<Long> PerTierSizeUsed_collection = new ArrayList<Long>();
    private Pool pool = new Pool();
    private StorageResource storageresource = new StorageResource();

    /**
     * Joins the key of every FileSystem_indices constant and trims the result; with the single
     * constant content this yields "content" with its double quotes, the form FileSystemEntries
     * compares member keys against.
     */
    public static String indexedLine() {
        String index = "";
        for (FileSystem_indices k : FileSystem_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }
    /**
     * Each getter looks up its raw string and builds a new value object on every call; the wrapper
     * used (LongValue, PercentValue, StringValue or BooleanValue) pairs with the type named in
     * that key's FileSystem_keys declaration, so changing one means changing the other.
     */
    public LongValue getcifsNotifyOnChangeDirDepth() {
        String v = keysToValues.get(FileSystem_keys.cifsNotifyOnChangeDirDepth);
        return new LongValue(v, FileSystem_keys.cifsNotifyOnChangeDirDepth.possibleValues());
    }
    public LongValue getdedupNumFilesDeduped() {
        String v = keysToValues.get(FileSystem_keys.dedupNumFilesDeduped);
        return new LongValue(v, FileSystem_keys.dedupNumFilesDeduped.possibleValues());
    }
    public LongValue getdedupNumFilesScanned() {
        String v = keysToValues.get(FileSystem_keys.dedupNumFilesScanned);
        return new LongValue(v, FileSystem_keys.dedupNumFilesScanned.possibleValues());
    }
    public LongValue getdedupNumFilesTotal() {
        String v = keysToValues.get(FileSystem_keys.dedupNumFilesTotal);
        return new LongValue(v, FileSystem_keys.dedupNumFilesTotal.possibleValues());
    }
    public LongValue getdedupOriginalSizeUsed() {
        String v = keysToValues.get(FileSystem_keys.dedupOriginalSizeUsed);
        return new LongValue(v, FileSystem_keys.dedupOriginalSizeUsed.possibleValues());
    }
    public LongValue getdedupPercentSaved() {
        String v = keysToValues.get(FileSystem_keys.dedupPercentSaved);
        return new LongValue(v, FileSystem_keys.dedupPercentSaved.possibleValues());
    }
    public PercentValue getdedupProgress() {
        String v = keysToValues.get(FileSystem_keys.dedupProgress);
        return new PercentValue(v, FileSystem_keys.dedupProgress.possibleValues());
    }
    public LongValue getdedupSizeSaved() {
        String v = keysToValues.get(FileSystem_keys.dedupSizeSaved);
        return new LongValue(v, FileSystem_keys.dedupSizeSaved.possibleValues());
    }
    public LongValue getdedupSizeUsed() {
        String v = keysToValues.get(FileSystem_keys.dedupSizeUsed);
        return new LongValue(v, FileSystem_keys.dedupSizeUsed.possibleValues());
    }
    public LongValue getdedupState() {
        String v = keysToValues.get(FileSystem_keys.dedupState);
        return new LongValue(v, FileSystem_keys.dedupState.possibleValues());
    }
    public StringValue getdescription() {
        String v = keysToValues.get(FileSystem_keys.description);
        return new StringValue(v, FileSystem_keys.description.possibleValues());
    }
    /**
     * Returns the held instance itself, so changes made through it are seen by this record.
     */
    public Health getHealth() { return health; }
    /**
     * Returns this so a record can be created and filled in one expression, as FileSystemEntries
     * does with new FileSystem().parse(output); earlier state is kept, not reset.
     */
    public FileSystem parse(String output) {
        Json.parse(this, output);
        return this;
    }

    /**
     * Called for each nested member; the key is compared with each child's indexedLine, e.g. a
     * member keyed "health" (quotes included) sends its text to health.parse. The checks are
     * separate ifs, so every matching child is parsed, and a key matching none is dropped
     * silently.
     */
    public void onMember(String key, String output) {
        // handle child objects
        if (key.equals(Health.indexedLine())) health.parse(output);
        if (key.equals(NasServer.indexedLine())) nasserver.parse(output);
        if (key.equals(Pool.indexedLine())) pool.parse(output);
        if (key.equals(StorageResource.indexedLine())) storageresource.parse(output);
    }
    /**
     * Every scalar pair goes to OutputParser.addKeyValue along with the FileSystem_keys class;
     * which keys are kept is decided there, not here.
     */
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, FileSystem_keys.class, key, value);
    }
    /**
     * Long.valueOf throws NumberFormatException for an item that is not a decimal long: an item
     * "2" adds 2, but an item "ok" throws from here. Items under any other array key are ignored.
     */
    public void onArrayValue(String arrayKey, String value, String output) {
        // handle arrays
        if (arrayKey.equals(OperationalStatus.indexedLine())) OperationalStatus_collection.add(Long.valueOf(value));
        if (arrayKey.equals(PerTierSizeUsed.indexedLine())) PerTierSizeUsed_collection.add(Long.valueOf(value));
    }
    public StringValue getid() {
        String v = keysToValues.get(FileSystem_keys.id);
        return new StringValue(v, FileSystem_keys.id.possibleValues());
    }
    public BooleanValue getisCIFSNotifyOnAccessEnabled() {
        String v = keysToValues.get(FileSystem_keys.isCIFSNotifyOnAccessEnabled);
        return new BooleanValue(v, FileSystem_keys.isCIFSNotifyOnAccessEnabled.possibleValues());
    }
    public BooleanValue getisCIFSNotifyOnWriteEnabled() {
        String v = keysToValues.get(FileSystem_keys.isCIFSNotifyOnWriteEnabled);
        return new BooleanValue(v, FileSystem_keys.isCIFSNotifyOnWriteEnabled.possibleValues());
    }
    public BooleanValue getisCIFSOpLocksEnabled() {
        String v = keysToValues.get(FileSystem_keys.isCIFSOpLocksEnabled);
        return new BooleanValue(v, FileSystem_keys.isCIFSOpLocksEnabled.possibleValues());
    }
    public BooleanValue getisCIFSSyncWritesEnabled() {
        String v = keysToValues.get(FileSystem_keys.isCIFSSyncWritesEnabled);
        return new BooleanValue(v, FileSystem_keys.isCIFSSyncWritesEnabled.possibleValues());
    }
    public BooleanValue getisCacheDisabled() {
        String v = keysToValues.get(FileSystem_keys.isCacheDisabled);
        return new BooleanValue(v, FileSystem_keys.isCacheDisabled.possibleValues());
    }
    public BooleanValue getisDedupRunning() {
        String v = keysToValues.get(FileSystem_keys.isDedupRunning);
        return new BooleanValue(v, FileSystem_keys.isDedupRunning.possibleValues());
    }
    public BooleanValue getisFLREnabled() {
        String v = keysToValues.get(FileSystem_keys.isFLREnabled);
        return new BooleanValue(v, FileSystem_keys.isFLREnabled.possibleValues());
    }
    public BooleanValue getisSMBCA() {
        String v = keysToValues.get(FileSystem_keys.isSMBCA);
        return new BooleanValue(v, FileSystem_keys.isSMBCA.possibleValues());
    }
    public BooleanValue getisThinEnabled() {
        String v = keysToValues.get(FileSystem_keys.isThinEnabled);
        return new BooleanValue(v, FileSystem_keys.isThinEnabled.possibleValues());
    }
    public LongValue getmetadataSize() {
        String v = keysToValues.get(FileSystem_keys.metadataSize);
        return new LongValue(v, FileSystem_keys.metadataSize.possibleValues());
    }
    public LongValue getmetadataSizeAllocated() {
        String v = keysToValues.get(FileSystem_keys.metadataSizeAllocated);
        return new LongValue(v, FileSystem_keys.metadataSizeAllocated.possibleValues());
    }
    public StringValue getname() {
        String v = keysToValues.get(FileSystem_keys.name);
        return new StringValue(v, FileSystem_keys.name.possibleValues());
    }
    public NasServer getNasServer() { return nasserver; }
    /**
     * Both collection getters return the live lists, so items added by a later parse appear
     * through an Iterable obtained earlier.
     */
    public Iterable<Long> getOperationalStatusCollection() { return OperationalStatus_collection; }
    public Iterable<Long> getPerTierSizeUsedCollection() { return PerTierSizeUsed_collection; }
    public Pool getPool() { return pool; }
    public LongValue getrelocationPolicy() {
        String v = keysToValues.get(FileSystem_keys.relocationPolicy);
        return new LongValue(v, FileSystem_keys.relocationPolicy.possibleValues());
    }
    public LongValue getreserveSizeUsed() {
        String v = keysToValues.get(FileSystem_keys.reserveSizeUsed);
        return new LongValue(v, FileSystem_keys.reserveSizeUsed.possibleValues());
    }
    public LongValue getsizeAllocated() {
        String v = keysToValues.get(FileSystem_keys.sizeAllocated);
        return new LongValue(v, FileSystem_keys.sizeAllocated.possibleValues());
    }
    public BooleanValue getisReadOnly() {
        String v = keysToValues.get(FileSystem_keys.isReadOnly);
        return new BooleanValue(v, FileSystem_keys.isReadOnly.possibleValues());
    }
    public LongValue getsizeTotal() {
        String v = keysToValues.get(FileSystem_keys.sizeTotal);
        return new LongValue(v, FileSystem_keys.sizeTotal.possibleValues());
    }
    public LongValue getsizeUsed() {
        String v = keysToValues.get(FileSystem_keys.sizeUsed);
        return new LongValue(v, FileSystem_keys.sizeUsed.possibleValues());
    }
    public LongValue getsnapCount() {
        String v = keysToValues.get(FileSystem_keys.snapCount);
        return new LongValue(v, FileSystem_keys.snapCount.possibleValues());
    }
    public LongValue getsnapsSize() {
        String v = keysToValues.get(FileSystem_keys.snapsSize);
        return new LongValue(v, FileSystem_keys.snapsSize.possibleValues());
    }
    public LongValue getsnapsSizeAllocated() {
        String v = keysToValues.get(FileSystem_keys.snapsSizeAllocated);
        return new LongValue(v, FileSystem_keys.snapsSizeAllocated.possibleValues());
    }
    public StorageResource getStorageResource() { return storageresource; }
    public LongValue getsupportedProtocols() {
        String v = keysToValues.get(FileSystem_keys.supportedProtocols);
        return new LongValue(v, FileSystem_keys.supportedProtocols.possibleValues());
    }
    public LongValue gettype() {
        String v = keysToValues.get(FileSystem_keys.type);
        return new LongValue(v, FileSystem_keys.type.possibleValues());
    }
    public LongValue gettieringPolicy() {
        String v = keysToValues.get(FileSystem_keys.tieringPolicy);
        return new LongValue(v, FileSystem_keys.tieringPolicy.possibleValues());
    }

    /**
     * Only keysToValues is rendered; the child objects and both arrays are left out, and the empty
     * prefix adds nothing.
     */
    public String toString() {

        String result = "";

        return result + keysToValues.toString();
    }

    /**
     * The hash comes from the same string equals compares, which keeps the two consistent.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Two records are equal when their classes match exactly and their scalar maps print the same,
     * so records that differ only in children or array items compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return toString().equals(obj.toString());
    }
}
