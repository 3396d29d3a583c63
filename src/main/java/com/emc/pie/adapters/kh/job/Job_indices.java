/*
 * Supplies the quoted key "content" that JobEntries matches to start a new Job.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.IndicesEnum;

public enum Job_indices implements IndicesEnum {


    
    content("\"content\"");


    private String key;

Job_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
