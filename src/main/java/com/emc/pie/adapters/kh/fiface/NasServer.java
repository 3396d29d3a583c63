/*
 * Collects the id of the object found under a file interface's nasServer member. parse gives this
 * instance to Json.parse as the observer, onKeyValue stores key/values into keysToValues through
 * OutputParser, and getid reads the id back as a StringValue. Members and array values are
 * ignored. FileInterface owns one instance and feeds it the member keyed "nasServer".
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.util.HashMap;
import java.util.Map;

public class NasServer
    implements java.io.Serializable, JsonParseObserver
{
    static final long serialVersionUID = 1040275263978655L;

    public static String indexedLine()
    {
        String index = "";
        for (NasServer_indices k : NasServer_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }


    public NasServer parse(String output){
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output)
    {

    }

    public void onKeyValue(String key, String value, String output)
    {
        OutputParser.addKeyValue(
                keysToValues, NasServer_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output)
    {

    }


    private Map<NasServer_keys, String> keysToValues = new HashMap<NasServer_keys, String>();
                    

    public StringValue getid()
    {
        String v = keysToValues.get(NasServer_keys.id);
        return new StringValue(v, NasServer_keys.id.possibleValues());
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

    /**
     * equals requires the exact same class and then compares toString output. Both equals and
     * hashCode therefore depend only on the map's printed entries.
     */
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return toString().equals(obj.toString());
    }

}
