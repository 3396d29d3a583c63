/*
 * Holds the host object nested in an IP-port record and keeps only its id. Json.parse reports
 * pairs to onKeyValue, which stores them in keysToValues via OutputParser.addKeyValue, and getid
 * wraps the stored id. Nested members are ignored.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class host implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275530201555L;
    
    private Map<host_keys, String> keysToValues = new HashMap<host_keys, String>();
    
;
    /**
     * Yields "\"host\"", the key HostIPPort matches before handing a member to this object.
     */
    public static String indexedLine() {
        String index = "";
        for (host_indices k : host_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public host parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
    }


    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, host_keys.class,  key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    public StringValue getid() {
        // v is null if no id arrived; StringValue receives it unchanged.
        String v =keysToValues.get(host_keys.id);
        return new StringValue(v, host_keys.id.possibleValues());
}

    @Override
    public String toString() {
        String result = "";
        // Equality and hash code rest on this map text alone.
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
