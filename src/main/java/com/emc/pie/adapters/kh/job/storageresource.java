/*
 * Holds the storageResource object nested in a job's parametersOut and keeps only its id.
 * onKeyValue files each reported pair into keysToValues through OutputParser.addKeyValue, nested
 * members are ignored, and getid wraps the stored string as a StringValue.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class storageresource implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275503028258L;
    
    /**
     * Keys are storageresource_keys constants, of which id is the only one, and the map is filled
     * only through onKeyValue.
     */
    private Map<storageresource_keys, String> keysToValues = new HashMap<storageresource_keys, String>();
    
;
    /**
     * Returns "\"storageResource\"", the key parametersout compares member keys with.
     */
    public static String indexedLine() {
        String index = "";
        for (storageresource_indices k : storageresource_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public storageresource parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
    }


    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, storageresource_keys.class,  key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    public StringValue getid() {
        // v is null when the text held no id; it is passed to StringValue unchanged.
        String v =keysToValues.get(storageresource_keys.id);
        return new StringValue(v, storageresource_keys.id.possibleValues());
}

    @Override
    public String toString() {
        String result = "";
        // Equality and hash code follow this map text only.
        result += this.keysToValues.toString();
        //TODO: Add inner elements
        return result;
    }
    
    @Override
    public int hashCode(){
        return toString().hashCode();
    }
    
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        return this.toString().equals(obj.toString());
    }
}
