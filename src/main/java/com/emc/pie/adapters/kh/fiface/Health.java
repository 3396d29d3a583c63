/*
 * Reads a health object from JSON, with this instance given to Json.parse as the observer. Scalar
 * key/values go through OutputParser into keysToValues, where getvalue reads them. Array elements
 * are split into two string lists by comparing the array key with the HealthDescriptionIds and
 * HealthDescriptions index lines. Nested members are ignored. Equality rests on the map's printed
 * form only.
 */
package com.emc.pie.adapters.kh.fiface;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health
    implements java.io.Serializable, JsonParseObserver
{
    static final long serialVersionUID = 1040275266533944L;

    public static String indexedLine()
    {
        String index = "";
        for (Health_indices k : Health_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }


    public Health parse(String output){
        Json.parse(this, output);
        return this;
    }

    public void onMember(String key, String output)
    {

    }

    public void onKeyValue(String key, String value, String output)
    {
        OutputParser.addKeyValue(
                keysToValues, Health_keys.class, key, value);
    }

    public void onArrayValue(String arrayKey, String value, String output)
    {
        // String.valueOf with a String argument resolves to the Object overload, so a null element
        // is stored as the text "null". An element whose array key matches neither index line is
        // dropped.
        if (arrayKey.equals(HealthDescriptionIds.indexedLine()))
            HealthDescriptionIds_collection.add(String.valueOf(value));
        if (arrayKey.equals(HealthDescriptions.indexedLine()))
            HealthDescriptions_collection.add(String.valueOf(value));
    }


    private Map<Health_keys, String> keysToValues = new HashMap<Health_keys, String>();
    private List <String> HealthDescriptionIds_collection = new ArrayList <String> ();
    private List <String> HealthDescriptions_collection = new ArrayList <String> ();
                    

    /**
     * LongValue gets the raw stored text, which is null when no value key was parsed, along with
     * Health_keys.value.possibleValues().
     */
    public LongValue getvalue()
    {
        String v = keysToValues.get(Health_keys.value);
        return new LongValue(v, Health_keys.value.possibleValues());
    } 


    public Iterable <String> getHealthDescriptionIdsCollection()
    {
        return HealthDescriptionIds_collection;
    } 

    public Iterable <String> getHealthDescriptionsCollection()
    {
        return HealthDescriptions_collection;
    } 


    public String toString()
    {
        String result = "";
                
        // The description lists are not printed. Two Health objects with equal values but
        // different descriptions therefore compare equal.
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
