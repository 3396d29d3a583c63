/*
 * Builds one NFS share from JSON text as the observer passed to Json.parse. Plain key/value pairs
 * land in a map keyed by NfsShare_keys and come back through typed getters. The members matching
 * FileSystem and Snap fill single owned objects. Each no-access, read-only, read-write and
 * root-access host member becomes a new object in its own list, and export path array items are
 * kept as strings. toString, hashCode and equals see only the plain map.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfsShare implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274834572186L;

    private Map<NfsShare_keys, String> keysToValues = new HashMap<>();
    /**
     * Single nested objects: a later matching member is parsed into the same instance, not into a
     * replacement.
     */
    private FileSystem filesystem = new FileSystem();
    private Snap snap = new Snap();
    private List<String> exportpaths_collection = new ArrayList<>();
    private List<NoAccessHosts> NoAccessHosts_collection = new ArrayList<>();
    private List<ReadOnlyHosts> ReadOnlyHosts_collection = new ArrayList<>();
    private List<ReadWriteHosts> ReadWriteHosts_collection = new ArrayList<>();
    private List<RootAccessHosts> RootAccessHosts_collection = new ArrayList<>();

    /**
     * Returns the quote-wrapped word content, the key NfsShareEntries uses to spot each share.
     */
    public static String indexedLine(){
        String index = "";
        for(NfsShare_indices k:NfsShare_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public StringValue getname(){
        String v = keysToValues.get(NfsShare_keys.name);
        return new StringValue(v, NfsShare_keys.name.possibleValues());
    }

    public StringValue getid(){
        String v = keysToValues.get(NfsShare_keys.id);
        return new StringValue(v, NfsShare_keys.id.possibleValues());
    }

    public LongValue gettype(){
        String v = keysToValues.get(NfsShare_keys.type);
        return new LongValue(v, NfsShare_keys.type.possibleValues());
    }

    public FileSystem getFileSystem(){
        return this.filesystem;
    }

    /**
     * Returns this for chaining; a second call appends to every list instead of clearing it.
     */
    public NfsShare parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){
        if(key.equals(FileSystem.indexedLine())){
            filesystem.parse(output);
        }

        if(key.equals(Snap.indexedLine())){
            snap.parse(output);
        }

        // Host-list types get a new object per matching member, so each list keeps arrival order
        // and duplicates.
        if(key.equals(NoAccessHosts.indexedLine())){
            NoAccessHosts_collection.add(new NoAccessHosts().parse(output));
        }

        if(key.equals(ReadOnlyHosts.indexedLine())){
            ReadOnlyHosts_collection.add(new ReadOnlyHosts().parse(output));
        }

        if(key.equals(ReadWriteHosts.indexedLine())){
            ReadWriteHosts_collection.add(new ReadWriteHosts().parse(output));
        }

        if(key.equals(RootAccessHosts.indexedLine())){
            RootAccessHosts_collection.add(new RootAccessHosts().parse(output));
        }


    }

    @Override
    public void onKeyValue(String key, String value, String output){
        OutputParser.addKeyValue(keysToValues, NfsShare_keys.class, key, value );
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output){
         // String.valueOf passes a String through unchanged, and for a null item it yields the
         // four-letter text null.
         if(arrayKey.equals(exportpaths.indexedLine())){
            exportpaths_collection.add(String.valueOf(value));
        }
    }

    public Snap getSnap(){
        return this.snap;
    }

    /**
     * Collection getters hand out the live list, so items added by later parses show through.
     */
    public Iterable<String> getexportpathsCollection(){
        return exportpaths_collection;
    }

    public StringValue getcreationTime(){
        String v = keysToValues.get(NfsShare_keys.creationTime);
        return new StringValue(v, NfsShare_keys.creationTime.possibleValues());
    }

    public Iterable<NoAccessHosts> getNoAccessHostsCollection(){
        return NoAccessHosts_collection;
    }

    public Iterable<ReadOnlyHosts> getReadOnlyHostsCollection(){
        return ReadOnlyHosts_collection;
    }

    public Iterable<ReadWriteHosts> getReadWriteHostsCollection(){
        return ReadWriteHosts_collection;
    }

    public Iterable<RootAccessHosts> getRootAccessHostsCollection(){
        return RootAccessHosts_collection;
    }

    public StringValue getmodificationTime(){
        String v = keysToValues.get(NfsShare_keys.modificationTime);
        return new StringValue(v, NfsShare_keys.modificationTime.possibleValues());
    }

    public LongValue getdefaultAccess(){
        // Wrapped as a LongValue per its "@Long,Long" spec, unlike the string-typed time fields.
        String v = keysToValues.get(NfsShare_keys.defaultAccess);
        return new LongValue(v, NfsShare_keys.defaultAccess.possibleValues());
    }

    public StringValue getpath(){
        String v = keysToValues.get(NfsShare_keys.path);
        return new StringValue(v, NfsShare_keys.path.possibleValues());
    }

    public StringValue getdescription(){
        String v = keysToValues.get(NfsShare_keys.description);
        return new StringValue(v, NfsShare_keys.description.possibleValues());
    }

    @Override
    public String toString() {
        String result = "";
        result = result + keysToValues.toString();
        return result;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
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
