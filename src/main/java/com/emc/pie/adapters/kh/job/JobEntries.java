/*
 * Collects jobs from JSON text. Each member keyed like Job.indexedLine() becomes a new Job, parsed
 * from that member's text and appended to the list; key-value pairs at this level are ignored.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobEntries implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275498403991L;
    
    
    private List<Job> Job_collection = new ArrayList<Job>();
    
    
    public static String indexedLine() {
        String index = "";
        for (JobEntries_indices k : JobEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    
    /**
     * Hands out the live list, so jobs added by a later parse call appear through an earlier
     * reference.
     */
    public Iterable<Job> getJobCollection() {
        return Job_collection;
}
    public JobEntries parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
        if (key.equals(Job.indexedLine())) {
            this.Job_collection.add(new Job().parse(output));
        }
    }

    public void onKeyValue(String key, String value, String output) {
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    @Override
    public String toString() {
        // Always empty, so every JobEntries has the same hash code and equals any other
        // JobEntries.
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
