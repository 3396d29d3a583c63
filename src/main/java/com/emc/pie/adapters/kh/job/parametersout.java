/*
 * Stands for the parametersOut object of a job and keeps no values of its own. When Json.parse
 * reports a member keyed "storageResource", its text is parsed into the single storageresource
 * held here; plain pairs are dropped.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;

public class parametersout implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275502004148L;
    
    
    private storageresource storageresource = new storageresource();
   
    public static String indexedLine() {
        String index = "";
        for (parametersout_indices k : parametersout_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public storageresource getstorageresource() {
        return storageresource;
}
    public parametersout parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
        // storageresource.indexedLine() is static and returns "\"storageResource\""; the field
        // serves only as the receiver.
        if (key.equals(storageresource.indexedLine())) {
            storageresource.parse(output);
        }
    }


    public void onKeyValue(String key, String value, String output) {
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    @Override
    public String toString() {
        // Always empty, so equals and hashCode treat every parametersout alike, whatever its
        // storageresource holds.
        String result = "";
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
