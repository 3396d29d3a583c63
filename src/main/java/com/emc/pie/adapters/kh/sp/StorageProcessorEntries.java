/*
 * Collects the storage processors listed in a JSON response. parse passes this object to
 * Json.parse. Each nested member whose key equals "\"content\"" is parsed into a fresh
 * StorageProcessor and appended to the list in callback order. The scalar and array callbacks do
 * nothing.
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageProcessorEntries implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040274720912129L;

    private List<StorageProcessor> StorageProcessor_collection = new ArrayList<StorageProcessor>();


    public static String indexedLine(){
        String index = "";
        for (StorageProcessorEntries_indices k : StorageProcessorEntries_indices.values()) {
            index = index + k.key();
        }
        return index.trim();
    }
    
    public Iterable<StorageProcessor> getStorageProcessorCollection() {
        return StorageProcessor_collection;
    }

    public StorageProcessorEntries parse(String output) {
        Json.parse(this, output);        
        return this;
    }

    @Override
    public void onMember(String key, String output) {
        if (key.equals(StorageProcessor.indexedLine())) {
            // A new object per member keeps entries apart; parsing several members into one
            // instance would merge their fields and status lists.
            this.StorageProcessor_collection.add(new StorageProcessor().parse(output));
         }
    }

    @Override
    public void onKeyValue(String key, String value, String output) {}

    @Override
    public void onArrayValue(String arrayKey, String value, String output) { }

    @Override
    public String toString() {

        // toString is always empty, so any two instances are equal and share one hash, whatever
        // they contain.
        String result = "";
        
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
