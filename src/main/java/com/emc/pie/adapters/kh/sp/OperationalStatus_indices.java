/*
 * Supplies the quoted key "\"operationalStatus\"" for an indexedLine join; StorageProcessor keeps
 * array items whose key equals OperationalStatus.indexedLine().
 */
package com.emc.pie.adapters.kh.sp;

import com.emc.pie.polyglot.IndicesEnum;

public enum OperationalStatus_indices implements IndicesEnum {
    operationalStatus("\"operationalStatus\"");

    private String key;

    private OperationalStatus_indices(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

}
