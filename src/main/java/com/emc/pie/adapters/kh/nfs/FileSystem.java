/*
 * Parses a filesystem JSON object as the observer given to Json.parse: each plain key/value pair
 * is stored through OutputParser.addKeyValue in a map keyed by FileSystem_keys, and getid wraps
 * the stored id. Nested members and array items are ignored. NfsShare owns one instance and feeds
 * it the member whose key matches indexedLine.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FileSystem implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274836278262L;

    private Map<FileSystem_keys, String> keysToValues = new HashMap<>();

    /**
     * With the single constant this returns the quote-wrapped word filesystem, the key NfsShare
     * compares member keys to.
     */
    public static String indexedLine(){
        String index = "";
        for(FileSystem_indices k:FileSystem_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public FileSystem parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){


    }

    @Override
    public void onKeyValue(String key, String value, String output){
        OutputParser.addKeyValue(keysToValues, FileSystem_keys.class, key, value );
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output){
    }

    public StringValue getid(){
        // v is null when no id was parsed; the StringValue receives that null along with the
        // allowed values.
        String v = keysToValues.get(FileSystem_keys.id);
        return new StringValue(v, FileSystem_keys.id.possibleValues());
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
