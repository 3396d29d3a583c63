/*
 * Holds one health block parsed from JSON text. parse hands this object to Json.parse as the
 * observer. onKeyValue stores scalar members in keysToValues by Health_keys, and onArrayValue
 * appends array items to one of two string lists chosen by the array's key. getvalue wraps the
 * stored text as a LongValue, and the list getters expose the collected items. StorageProcessor
 * owns one instance and feeds it the text of its health member.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.LongValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Health implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274730204977L;

    /**
     * Raw text per recognized key; getvalue reads it from here. toString, hashCode and equals use
     * only this map, so the two lists never affect equality.
     */
    private Map<Health_keys, String> keysToValues = new HashMap<Health_keys, String>();

    private List<String> HealthDescriptions_collection = new ArrayList<String>();
    private List<String> HealthDescriptionIds_collection = new ArrayList<String>();

    /**
     * Joins the quoted key of every Health_indices constant. With its single constant this returns
     * "\"health\"", quotes included, which StorageProcessor.onMember compares member keys against.
     */
    public static String indexedLine(){
        String index = "";
        for (Health_indices k : Health_indices.values()) {
            index = index + k.key();
        }
        return index.trim();
    }

    public Health parse(String output) {
        Json.parse(this, output);        
        return this;
    }

    @Override
    public void onMember(String key, String output) {}
    
    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Health_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) { 
        // Items whose array key matches neither HealthDescriptions.indexedLine() nor
        // HealthDescriptionIds.indexedLine() are dropped; repeated parse calls keep appending to
        // the same lists.
        if (arrayKey.equals(HealthDescriptions.indexedLine())) {
            this.HealthDescriptions_collection.add(String.valueOf(value));
        }
        if (arrayKey.equals(HealthDescriptionIds.indexedLine())) {
            this.HealthDescriptionIds_collection.add(String.valueOf(value));
        }
    }
    
    public LongValue getvalue(){
        String v = keysToValues.get(Health_keys.value);
        return new LongValue(v, Health_keys.value.possibleValues());
    }
    
    public Iterable<String> getHealthDescriptionsCollection() {
        return HealthDescriptions_collection;
    }
    
    public Iterable<String> getHealthDescriptionIdsCollection() {
        return HealthDescriptionIds_collection;
    }
    
    @Override
    public String toString() {

        String result = "";
        
        result +=  keysToValues.toString();

        return result;
    }

    @Override
    public int hashCode() {

        return this.toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        return this.toString().equals(obj.toString());
    }
}
