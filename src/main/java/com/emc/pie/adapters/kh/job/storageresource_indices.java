/*
 * Supplies the quoted key "storageResource" under which parametersout finds the nested storage
 * resource object.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.IndicesEnum;

public enum storageresource_indices implements IndicesEnum {


    
    storageResource("\"storageResource\"");


    private String key;

storageresource_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
