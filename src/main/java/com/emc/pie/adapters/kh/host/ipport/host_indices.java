/*
 * Supplies the quoted key "host" under which HostIPPort finds this nested object.
 */
package com.emc.pie.adapters.kh.host.ipport;

import com.emc.pie.polyglot.IndicesEnum;

public enum host_indices implements IndicesEnum {


    
    host("\"host\"");


    private String key;

host_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
