/*
 * Collects IP-port records from JSON text. Each member whose key matches HostIPPort.indexedLine()
 * is parsed into a fresh HostIPPort and appended to the list; plain key-value pairs at this level
 * are ignored.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostIPPortEntries implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275527812793L;
    
    
    private List<HostIPPort> HostIPPort_collection = new ArrayList<HostIPPort>();
    
    
    public static String indexedLine() {
        String index = "";
        for (HostIPPortEntries_indices k : HostIPPortEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    
    /**
     * Returns the list itself, not a copy, so records appended by later parse calls show up
     * through it.
     */
    public Iterable<HostIPPort> getHostIPPortCollection() {
        return HostIPPort_collection;
}
    public HostIPPortEntries parse(String output) {
        Json.parse(this,output);
        return this;
    }
    
    public void onMember(String key, String output) {
        if (key.equals(HostIPPort.indexedLine())) {
            // Records are appended in the order onMember is called, and each one parses only its
            // own member's text.
            this.HostIPPort_collection.add(new HostIPPort().parse(output));
        }
    }

    public void onKeyValue(String key, String value, String output) {
    }

    public void onArrayValue(String arrayKey, String value, String output) {
        //No implementation yet
    }

    @Override
    public String toString() {
        // Always empty, so hashCode is the same for every instance and equals holds between any
        // two HostIPPortEntries, whatever records they hold.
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
