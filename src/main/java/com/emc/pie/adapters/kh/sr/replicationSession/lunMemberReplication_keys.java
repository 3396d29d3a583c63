/*
 * Lists the ten member fields that lunMemberReplication reads, each as its quoted JSON key plus a
 * type spec. name and the two LUN ids use "@String,String", and the rest use "@Long,Long". The
 * getters of lunMemberReplication choose a StringValue or LongValue wrapper to match each spec.
 * All four methods delegate to the KeyEnumBase made in the constructor.
 */
package com.emc.pie.adapters.kh.sr.replicationSession;

import com.emc.pie.polyglot.KeyEnum;
import com.emc.pie.polyglot.KeyEnumBase;
import com.emc.pie.polyglot.util.OutputLineMatcher;

public enum lunMemberReplication_keys implements KeyEnum {
    /** lunMemberReplication is a list of one or more replication members. */

    name("\"name\"",
            "@String,String"),
    maxTimeOutOfSync("\"maxTimeOutOfSync\"",
            "@Long,Long"),
    srcStatus("\"srcStatus\"",
            "@Long,Long"),
    dstStatus("\"dstStatus\"",
            "@Long,Long"),
    srcLunId("\"srcLunId\"",
            "@String,String"),
    dstLunId("\"dstLunId\"",
            "@String,String"),
    currentTransferSize("\"currentTransferSize\"",
            "@Long,Long"),
    currentTransferRemain("\"currentTransferRemain\"",
            "@Long,Long"),
    currentTransferRate("\"currentTransferRate\"",
            "@Long,Long"),
    currentTransferEstRemainTime("\"currentTransferEstRemainTime\"",
            "@Long,Long"),
    /**
     * The bare semicolon ends the constant list so that fields and methods can follow.
     */
    ;

    private KeyEnumBase keyEnumBase;

    lunMemberReplication_keys(String key, String values) {
        // Each constant owns its own KeyEnumBase, created once when the enum class loads.
        keyEnumBase = new KeyEnumBase(key, values);
    }

    @Override
    public String key() {
        return keyEnumBase.key();
    }

    @Override
    public String[] possibleValues() {
        return keyEnumBase.possibleValues();
    }

    @Override
    public OutputLineMatcher matcher() {
        return keyEnumBase.matcher();
    }

    @Override
    public boolean isMultiValue() {
        return keyEnumBase.isMultiValue();
    }
}
