/*
 * Lists the JSON keys kept for a job, each with a value descriptor handed to KeyEnumBase. Every
 * KeyEnum method delegates to that base.
 */
package com.emc.pie.adapters.kh.job;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum Job_keys implements KeyEnum {


    
    name("\"name\"","@String,String"),
    
    id("\"id\"","@String,String"),
    
    /**
     * Only state and progressPct carry the Long descriptor, and Job reads exactly these two
     * through LongValue.
     */
    state("\"state\"","@Long,Long"),
    
    owner("\"owner\"","@String,String"),
    
    progressPct("\"progressPct\"","@Long,Long"),
    
    stateChangeTime("\"stateChangeTime\"","@String,String"),
    
    startTime("\"startTime\"","@String,String"),
    
    submitTime("\"submitTime\"","@String,String"),
    
    elapsedTime("\"elapsedTime\"","@String,String"),
    
    estRemainTime("\"estRemainTime\"","@String,String");

    
    private KeyEnumBase keyEnumBase;

/**
 * The key text includes its quotes, as the indices enums do, and is stored with the descriptor in
 * one KeyEnumBase per constant.
 */
Job_keys(String key, String values) {
        keyEnumBase = new KeyEnumBase (key, values);
    }

    public String key() {
        return keyEnumBase.key();
    }
    
    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }
    
    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }
    
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
    
    
}
