/*
 * Builds one NAS server record from JSON text by acting as the observer that Json.parse calls
 * back. Plain key/value pairs go into a map keyed by NasServer_keys and are read back through
 * typed getters. Nested members fill single HomeSp, Health and CurrentSp objects or a growing
 * FileInterface list, and array items whose key matches become Longs. toString, equals and
 * hashCode look only at the plain key/value map.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.BooleanValue;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NasServer implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274693530327L;

    /**
     * Written only through OutputParser.addKeyValue in onKeyValue; a getter finds null for any key
     * the JSON never carried.
     */
    private Map<NasServer_keys, String> keysToValues = new HashMap<>();
    /**
     * One object each: a matching member is parsed into this same instance, not into a fresh one.
     */
    private HomeSp homesp = new HomeSp();
    private Health health = new Health();
    private CurrentSp currentsp = new CurrentSp();
    private List<Long> OperationalStatus_collection = new ArrayList<>();
    private List<FileInterface> FileInterface_collection = new ArrayList<>();

    /**
     * Joins the key of each NasServer_indices constant and trims; with the single constant this
     * gives the quote-wrapped word content, which NasServerEntries compares member keys against.
     */
    public static String indexedLine(){
        String index = "";
        for(NasServer_indices k:NasServer_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public StringValue getname(){
        String v = keysToValues.get(NasServer_keys.name);
        return new StringValue(v, NasServer_keys.name.possibleValues());
    }

    public StringValue getid(){
        String v = keysToValues.get(NasServer_keys.id);
        return new StringValue(v, NasServer_keys.id.possibleValues());
    }

    public LongValue getsizeUsed(){
        String v = keysToValues.get(NasServer_keys.sizeUsed);
        return new LongValue(v, NasServer_keys.sizeUsed.possibleValues());
    }

    public HomeSp getHomeSp(){
        return this.homesp;
    }

    /**
     * Returns this so callers can write new NasServer().parse(text); a second call on the same
     * object appends to the lists rather than clearing them.
     */
    public NasServer parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){
        if(key.equals(HomeSp.indexedLine())){
            homesp.parse(output);
        }

        if(key.equals(Health.indexedLine())){
            health.parse(output);
        }

        if(key.equals(CurrentSp.indexedLine())){
            currentsp.parse(output);
        }

        if(key.equals(FileInterface.indexedLine())){
            FileInterface_collection.add(new FileInterface().parse(output));
        }


    }

    @Override
    public void onKeyValue(String key, String value, String output){
        OutputParser.addKeyValue(keysToValues, NasServer_keys.class, key, value );
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output){
         if(arrayKey.equals(OperationalStatus.indexedLine())){
            OperationalStatus_collection.add(Long.valueOf(value));
        }
    }

    public Health getHealth(){
        return this.health;
    }

    public CurrentSp getCurrentSp(){
        return this.currentsp;
    }

    public BooleanValue getisReplicationEnabled(){
        String v = keysToValues.get(NasServer_keys.isReplicationEnabled);
        return new BooleanValue(v, NasServer_keys.isReplicationEnabled.possibleValues());
    }

    public Iterable<Long> getOperationalStatusCollection(){
        return OperationalStatus_collection;
    }

    public LongValue getmode(){
        String v = keysToValues.get(NasServer_keys.mode);
        return new LongValue(v, NasServer_keys.mode.possibleValues());
    }

    public Iterable<FileInterface> getFileInterfaceCollection(){
        return FileInterface_collection;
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
