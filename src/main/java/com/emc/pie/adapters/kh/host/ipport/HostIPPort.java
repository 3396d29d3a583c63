/*
 * Holds one IP-port record read from JSON text. parse gives the text to Json.parse with this
 * object as observer. Flat key-value pairs go into keysToValues through OutputParser.addKeyValue,
 * and a member keyed "host" is passed on to the nested host object. Typed getters then wrap the
 * stored strings as StringValue or LongValue, each with the allowed-value list of its key.
 * Equality and hash code come from the text of the map alone.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HostIPPort implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275528650074L;
    
    /**
     * Raw string values by key, filled only by onKeyValue during parse; a key that never appeared
     * has no entry.
     */
    private Map<HostIPPort_keys, String> keysToValues = new HashMap<HostIPPort_keys, String>();
    
    private host host = new host();
   
    /**
     * Joins key() of every HostIPPort_indices constant and trims the result. With the single
     * constant content this gives "\"content\"", quotes included, which HostIPPortEntries compares
     * member keys against.
     */
    public static String indexedLine() {
        String index = "";
        for (HostIPPort_indices k : HostIPPort_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public StringValue getid() {
        // v is null when no id was parsed; it is passed to StringValue as is.
        String v = keysToValues.get(HostIPPort_keys.id);
        return new StringValue(v, HostIPPort_keys.id.possibleValues());
    }

    public StringValue getname() {
        String v = keysToValues.get(HostIPPort_keys.name);
        return new StringValue(v, HostIPPort_keys.name.possibleValues());
    }

    public LongValue gettype() {
        String v = keysToValues.get(HostIPPort_keys.type);
        return new LongValue(v, HostIPPort_keys.type.possibleValues());
    }

    public StringValue getaddress() {
        String v = keysToValues.get(HostIPPort_keys.address);
        return new StringValue(v, HostIPPort_keys.address.possibleValues());
    }

    public host gethost() {
        return host;
}
    /**
     * Returns this so a caller can construct and parse in one expression, as HostIPPortEntries
     * does. Calling it again feeds more pairs into the same map and host.
     */
    public HostIPPort parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
        // host here is the field, but indexedLine is static, so the comparison is against
        // "\"host\"" from host_indices.
        if (key.equals(host.indexedLine())) {
            host.parse(output);
        }
    }


    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, HostIPPort_keys.class,  key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    @Override
    public String toString() {
        String result = "";
        // Only the map is printed; the nested host never enters the text, so equals and hashCode
        // below ignore it.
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
