/*
 * Holds the one quoted key, "content" with its quotes, that Smb2MetricValueEntries compares each
 * nested member against through Smb2MetricValue.indexedLine.
 */
package com.emc.pie.adapters.kh.metric.smb2;

import com.emc.pie.polyglot.IndicesEnum;

public enum Smb2MetricValue_indices implements IndicesEnum {
    content("\"content\"");
    private String key;

    private Smb2MetricValue_indices(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }
}
