/*
 * Holds a parent reference parsed from a JSON member. parse passes this object to Json.parse as
 * the observer, and onKeyValue stores the resource and id members by Parent_keys. The two getters
 * wrap the stored text as StringValue. Nested objects and arrays are ignored, since onMember and
 * onArrayValue do nothing. StorageProcessor owns one instance and parses its parent member into
 * it.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;
import com.emc.pie.polyglot.util.OutputParser;
import com.emc.pie.polyglot.value.StringValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Parent implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274728535575L;

    private Map<Parent_keys, String> keysToValues = new HashMap<Parent_keys, String>();


    public static String indexedLine(){
        String index = "";
        for (Parent_indices k : Parent_indices.values()) {
            index = index + k.key();
        }
        return index.trim();
    }

    public Parent parse(String output) {
        Json.parse(this, output);        
        return this;
    }

    @Override
    public void onMember(String key, String output) {}
    
    @Override
    public void onKeyValue(String key, String value, String output) {
        OutputParser.addKeyValue(keysToValues, Parent_keys.class, key, value);
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) { 
    }
    
    public StringValue getresource(){
        // A key that was never seen has no map entry, so v is null and goes to StringValue as is.
        String v = keysToValues.get(Parent_keys.resource);
        return new StringValue(v, Parent_keys.resource.possibleValues());
    }
    
    public StringValue getid(){
        String v = keysToValues.get(Parent_keys.id);
        return new StringValue(v, Parent_keys.id.possibleValues());
    }
    
    @Override
    public String toString() {

        String result = "";
        
        result +=  keysToValues.toString();

        return result;
    }

    @Override
    public int hashCode() {

        // The hash derives from the same map text that equals compares, so two instances holding
        // the same resource and id are equal and hash alike.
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
