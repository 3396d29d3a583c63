/*
 * Collects NFS share records from JSON text: Json.parse calls back onMember, and each member whose
 * key equals NfsShare.indexedLine() is parsed into a new NfsShare and appended in arrival order.
 * Plain values and array items are ignored.
 */
package com.emc.pie.adapters.kh.nfs;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NfsShareEntries implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274833615278L;

    private List<NfsShare> NfsShare_collection = new ArrayList<>();

    public static String indexedLine(){
        String index = "";
        for(NfsShareEntries_indices k:NfsShareEntries_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public Iterable<NfsShare> getNfsShareCollection(){
        return NfsShare_collection;
    }

    /**
     * Returns this for chaining; calling it again keeps appending to the same list.
     */
    public NfsShareEntries parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){
        if(key.equals(NfsShare.indexedLine())){
            NfsShare_collection.add(new NfsShare().parse(output));
        }


    }

    @Override
    public void onKeyValue(String key, String value, String output){
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output){
    }

    @Override
    public String toString() {
        // Always returns the empty string, so through hashCode and equals any two instances of
        // this class compare equal and share one hash, whatever shares they hold.
        String result = "";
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
