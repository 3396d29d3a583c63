/*
 * Collects the pools listed in a JSON document. parse passes this object to Json.parse, and each
 * member whose key matches Pool.indexedLine() is parsed by a new Pool and appended, keeping
 * arrival order. Scalar pairs and array values are ignored, and callers read the pools through
 * getPoolCollection.
 */
package com.emc.pie.adapters.kh.pool;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PoolEntries implements Serializable, JsonParseObserver {

    // Struct for PoolEntries

    static final long serialVersionUID = 1040275004827334L;
    private List<Pool> Pool_collection = new ArrayList<Pool>();

    public static String indexedLine() {
        String index = "";
        for (PoolEntries_indices k : PoolEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public Iterable<Pool> getPoolCollection() {
        return Pool_collection;
    }

    public PoolEntries parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {
        // A member under any other key is skipped, so output with no matching member leaves the
        // collection empty.
        if (key.equals(Pool.indexedLine())) {
            Pool_collection.add(new Pool().parse(output));
        }
    }

    @Override
    public void onKeyValue(String key, String value, String output) {
    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {
    }

    public String toString() {
        String result = "";
        return result;
    }

    public int hashCode() {
        return toString().hashCode();
    }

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
