/*
 * Holds the one quoted key, "entries" with its quotes, that Smb2MetricValueEntries.indexedLine
 * returns after concatenating and trimming.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Smb2MetricValueEntries_indices implements IndicesEnum {
    entries("\"entries\"");
    private String key;

    private Smb2MetricValueEntries_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
