/*
 * Collects the fields of an ethernet port object from JSON text. parse hands this instance to
 * Json.parse as the observer, onKeyValue stores each key/value into keysToValues through
 * OutputParser, and getid reads the value back from that map. Nested members and array values are
 * ignored. toString, hashCode and equals all rest on the map's printed form, so two ports with the
 * same stored entries are equal.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.util.HashMap;
import java.util.Map;

public class EthernetPort
    implements java.io.Serializable, JsonParseObserver
{
    static final long serialVersionUID = 1040275265363451L;

    /**
     * Concatenates the key of every EthernetPort_indices constant and trims surrounding
     * whitespace. With the one constant, the result is "ethernetPort" with its quote marks kept,
     * which is what FileInterface.onMember compares member keys against.
     */
    public static String indexedLine()
    {
        String index = "";
        for (EthernetPort_indices k : EthernetPort_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public EthernetPort parse(String output){
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output)
    {

    }

    public void onKeyValue(String key, String value, String output)
    {
        OutputParser.addKeyValue(
                keysToValues, EthernetPort_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output)
    {

    }


    private Map<EthernetPort_keys, String> keysToValues = new HashMap<EthernetPort_keys, String>();
                    

    public StringValue getid()
    {
        String v = keysToValues.get(EthernetPort_keys.id);
        return new StringValue(v, EthernetPort_keys.id.possibleValues());
    } 


    public String toString()
    {
        String result = "";
                
        result += keysToValues.toString();
        return result;
    }


    public int hashCode()
    {
        return toString().hashCode();
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return toString().equals(obj.toString());
    }

}
