/*
 * Models one storage pool parsed from JSON. parse gives this object to Json.parse as its observer.
 * Scalar pairs go through OutputParser.addKeyValue into a map keyed by Pool_keys, and each member
 * whose key equals Tiers.indexedLine() is parsed by a fresh Tiers and appended to a list. The
 * typed getters read the stored raw text and wrap it in StringValue, LongValue, FloatValue or
 * BooleanValue with the key's possible values, or hand it to RaidType.fromString.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.FloatValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pool implements Serializable, JsonParseObserver {

    // Struct for Pool

    static final long serialVersionUID = 1040275006134734L;
    /**
     * Raw text per recognised key; Map.get returns null for any key absent from the parsed output,
     * and that null is what the getters pass on.
     */
    private Map<Pool_keys, String> keysToValues = new HashMap<Pool_keys, String>();
    /**
     * Tiers in the order their members were reported; two matching members give two entries, and
     * none gives an empty list.
     */
    private List<Tiers> Tiers_collection = new ArrayList<Tiers>();

    /**
     * Builds the quoted key by joining the key of every Pool_indices constant in declaration
     * order, then trimming surrounding whitespace.
     */
    public static String indexedLine() {
        String index = "";
        for (Pool_indices k : Pool_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    /**
     * Each getter follows one pattern: it fetches the raw string for its constant, then pairs it
     * with that constant's possibleValues in a wrapper, doing no conversion itself.
     */
    public StringValue getname() {
        String v = keysToValues.get(Pool_keys.name);
        return new StringValue(v, Pool_keys.name.possibleValues());
    }

    public StringValue getid() {
        String v = keysToValues.get(Pool_keys.id);
        return new StringValue(v, Pool_keys.id.possibleValues());
    }

    public StringValue getcreationTime() {
        String v = keysToValues.get(Pool_keys.creationTime);
        return new StringValue(v, Pool_keys.creationTime.possibleValues());
    }

    public BooleanValue getisEmpty() {
        String v = keysToValues.get(Pool_keys.isEmpty);
        return new BooleanValue(v, Pool_keys.isEmpty.possibleValues());
    }

    public LongValue getsizeTotal() {
        String v = keysToValues.get(Pool_keys.sizeTotal);
        return new LongValue(v, Pool_keys.sizeTotal.possibleValues());
    }

    public LongValue getsizeFree() {
        String v = keysToValues.get(Pool_keys.sizeFree);
        return new LongValue(v, Pool_keys.sizeFree.possibleValues());
    }

    public LongValue getsizeUsed() {
        String v = keysToValues.get(Pool_keys.sizeUsed);
        return new LongValue(v, Pool_keys.sizeUsed.possibleValues());
    }

    public FloatValue getalertThreshold() {
        String v = keysToValues.get(Pool_keys.alertThreshold);
        return new FloatValue(v, Pool_keys.alertThreshold.possibleValues());
    }

    public FloatValue getpoolSpaceHarvestHighThreshold() {
        String v = keysToValues.get(Pool_keys.poolSpaceHarvestHighThreshold);
        return new FloatValue(v, Pool_keys.poolSpaceHarvestHighThreshold.possibleValues());
    }

    public FloatValue getpoolSpaceHarvestLowThreshold() {
        String v = keysToValues.get(Pool_keys.poolSpaceHarvestLowThreshold);
        return new FloatValue(v, Pool_keys.poolSpaceHarvestLowThreshold.possibleValues());
    }

    public FloatValue getsnapSpaceHarvestHighThreshold() {
        String v = keysToValues.get(Pool_keys.snapSpaceHarvestHighThreshold);
        return new FloatValue(v, Pool_keys.snapSpaceHarvestHighThreshold.possibleValues());
    }

    public FloatValue getsnapSpaceHarvestLowThreshold() {
        String v = keysToValues.get(Pool_keys.snapSpaceHarvestLowThreshold);
        return new FloatValue(v, Pool_keys.snapSpaceHarvestLowThreshold.possibleValues());
    }

    public BooleanValue getisFASTCacheEnabled() {
        String v = keysToValues.get(Pool_keys.isFASTCacheEnabled);
        return new BooleanValue(v, Pool_keys.isFASTCacheEnabled.possibleValues());
    }

    public BooleanValue getisHarvestEnabled() {
        String v = keysToValues.get(Pool_keys.isHarvestEnabled);
        return new BooleanValue(v, Pool_keys.isHarvestEnabled.possibleValues());
    }

    public BooleanValue getisSnapHarvestEnabled() {
        String v = keysToValues.get(Pool_keys.isSnapHarvestEnabled);
        return new BooleanValue(v, Pool_keys.isSnapHarvestEnabled.possibleValues());
    }

    public LongValue getmetadataSizeSubscribed() {
        String v = keysToValues.get(Pool_keys.metadataSizeSubscribed);
        return new LongValue(v, Pool_keys.metadataSizeSubscribed.possibleValues());
    }

    public LongValue getsnapSizeSubscribed() {
        String v = keysToValues.get(Pool_keys.snapSizeSubscribed);
        return new LongValue(v, Pool_keys.snapSizeSubscribed.possibleValues());
    }

    public LongValue getmetadataSizeUsed() {
        String v = keysToValues.get(Pool_keys.metadataSizeUsed);
        return new LongValue(v, Pool_keys.metadataSizeUsed.possibleValues());
    }

    public LongValue getsnapSizeUsed() {
        String v = keysToValues.get(Pool_keys.snapSizeUsed);
        return new LongValue(v, Pool_keys.snapSizeUsed.possibleValues());
    }

    public LongValue getharvestState() {
        String v = keysToValues.get(Pool_keys.harvestState);
        return new LongValue(v, Pool_keys.harvestState.possibleValues());
    }

    public LongValue getsizeSubscribed() {
        String v = keysToValues.get(Pool_keys.sizeSubscribed);
        return new LongValue(v, Pool_keys.sizeSubscribed.possibleValues());
    }

    /**
     * Unlike the other getters, raidType is converted by RaidType.fromString and gets no
     * possible-values list; v is null when the key was never reported.
     */
    public RaidType getraidType() {
        String v = keysToValues.get(Pool_keys.raidType);
        return RaidType.fromString(v);
    }

    public Iterable<Tiers> getTiersCollection() {
        return Tiers_collection;
    }

    /**
     * Returns this same instance so a caller can construct and parse in one expression, as
     * PoolEntries does; parsing twice on one object appends further tiers to the same list.
     */
    public Pool parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
        // Members under any other key are ignored; the output passed with the matching member is
        // what the new Tiers parses.
        if (key.equals(Tiers.indexedLine())) {
            Tiers_collection.add(new Tiers().parse(output));
        }
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Pool_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public String toString() {
        String result = "";
        return result + keysToValues.toString();
    }

    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Requires the exact same runtime class, then compares toString text, which covers the keyed
     * values but not Tiers_collection.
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
