/*
 * Deduplication states, each pairing a numeric code from 1 to 3 with a display label; toString
 * returns the label, not the constant name.
 */
package com.emc.pie.adapters.kh;

public enum DedupStateEnum {
    ENABLED(1, "Enabled"),
    SUSPEND(2, "Suspend"),
    DISABLED(3, "Disabled");

    private int state;
    private String name;

    DedupStateEnum(int i, String name) {
        this.state = i;
        this.name = name;
    }

    public Long getType() {
        return new Long(state);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
