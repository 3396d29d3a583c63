/*
 * Collects NAS server records from JSON text: Json.parse calls back onMember, and each member
 * whose key equals NasServer.indexedLine() is parsed into a new NasServer and appended in arrival
 * order. Plain values and array items are ignored.
 */
package com.emc.pie.adapters.kh.nas;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NasServerEntries implements Serializable, JsonParseObserver{

    static final long serialVersionUID = 1040274692481445L;

    private List<NasServer> NasServer_collection = new ArrayList<>();

    public static String indexedLine(){
        String index = "";
        for(NasServerEntries_indices k:NasServerEntries_indices.values()){
            index = index + k.key();
        }
        return index.trim();
    }

    public Iterable<NasServer> getNasServerCollection(){
        return NasServer_collection;
    }

    /**
     * Returns this for chaining; calling it again keeps appending to the same list.
     */
    public NasServerEntries parse(final String output){
        Json.parse(this,output);
        return this;
    }

    @Override
    public void onMember(String key, String output){
        if(key.equals(NasServer.indexedLine())){
            NasServer_collection.add(new NasServer().parse(output));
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
