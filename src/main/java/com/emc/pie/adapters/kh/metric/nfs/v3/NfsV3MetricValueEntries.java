/*
 * Collects a list of records. Each nested member whose key equals NfsV3MetricValue.indexedLine
 * becomes a freshly parsed NfsV3MetricValue appended to the list. parse passes this instance to
 * Json.parse as the observer, and the collection getter exposes the results in arrival order.
 */
package com.emc.pie.adapters.kh.metric.nfs.v3;

import com.emc.pie.polyglot.parser.Json;
import com.emc.pie.polyglot.parser.JsonParseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NfsV3MetricValueEntries implements Serializable, JsonParseObserver {

    static final long serialVersionUID = 1040275392155783L;

    /**
     * The getter returns this list itself, typed as an Iterable. Duplicates are kept, and order
     * follows the callbacks.
     */
    private List<NfsV3MetricValue> NfsV3MetricValue_collection = new ArrayList<NfsV3MetricValue>();

    public static String indexedLine() {
        String index = "";
        for (NfsV3MetricValueEntries_indices k : NfsV3MetricValueEntries_indices.values()) {
            index += k.key();
        }
        return index.trim();
    }

    public Iterable<NfsV3MetricValue> getNfsV3MetricValueCollection() {
        return this.NfsV3MetricValue_collection;
    }

    public NfsV3MetricValueEntries parse(String output) {
        Json.parse(this, output);
        return this;
    }

    @Override
    public void onMember(String key, String output) {

        if (key.equals(NfsV3MetricValue.indexedLine())) {
            // A new instance per member keeps records separate. Its parse returns that instance,
            // so the result can be added directly.
            this.NfsV3MetricValue_collection.add(new NfsV3MetricValue().parse(output));

        }
    }

    @Override
    public void onKeyValue(String key, String value, String output) {

    }

    @Override
    public void onArrayValue(String arrayKey, String value, String output) {

    }

    @Override
    public String toString() {
        String result = "";
        return result;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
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
