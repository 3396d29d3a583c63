/*
 * Pairs a description of an unmet requirement with a hint for meeting it; both are set once in the
 * constructor.
 */
package com.emc.sra.platform;

public class MissingPrerequisite {
    private String description;
    private String fixHint;

    public MissingPrerequisite (String description, String fixHint) {
        this.description = description;
        this.fixHint = fixHint;        
    }

    public String description() {
        return description;
    }

    public String fixHint() {
        return fixHint;
    }
}
