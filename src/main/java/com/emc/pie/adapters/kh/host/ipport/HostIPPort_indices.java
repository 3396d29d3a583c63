/*
 * Supplies the quoted JSON key "content" that marks each IP-port record for HostIPPortEntries.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostIPPort_indices implements IndicesEnum {


    
    content("\"content\"");


    private String key;

HostIPPort_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
