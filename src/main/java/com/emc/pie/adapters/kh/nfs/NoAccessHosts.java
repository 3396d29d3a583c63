/*
 * Parses one no-access host entry as the observer given to Json.parse: plain key/value pairs are
 * stored through OutputParser.addKeyValue in a map keyed by NoAccessHosts_keys, and getid wraps
 * the stored id. Nested members and array items are ignored. NfsShare creates a new instance for
 * each member matching indexedLine.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NoAccessHosts implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274840311432L;

    private Map<NoAccessHosts_keys, String> keysToValues = new HashMap<>();

    /**
     * Returns the quote-wrapped word noAccessHosts, the key NfsShare compares member keys to.
     */
    public static String indexedLine(){
        String index = "";
        for(NoAccessHosts_indices k:NoAccessHosts_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public NoAccessHosts parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){


    }

    @Override
    public void onKeyValue(String key, String value, String output){
        OutputParser.addKeyValue(keysToValues, NoAccessHosts_keys.class, key, value );
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output){
    }

    public StringValue getid(){
        // v is null when no id was parsed; the StringValue gets that null along with the allowed
        // values.
        String v = keysToValues.get(NoAccessHosts_keys.id);
        return new StringValue(v, NoAccessHosts_keys.id.possibleValues());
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
