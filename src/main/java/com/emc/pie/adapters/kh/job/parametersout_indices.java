/*
 * Supplies the quoted key "parametersOut" that Job matches to hand a member to parametersout.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.IndicesEnum;

public enum parametersout_indices implements IndicesEnum {


    
    parametersOut("\"parametersOut\"");


    private String key;

parametersout_indices(String key) {
        this.key  = key;
    }

    public String key() {
        return this.key;
    }
}
