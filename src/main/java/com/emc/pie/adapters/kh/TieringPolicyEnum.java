/*
 * Gives each tiering policy a numeric code and a display label; getTier returns the code boxed as
 * a Long.
 */
package com.emc.pie.adapters.kh;

public enum TieringPolicyEnum {

    AUTOTIER_HIGH(0, "Start High Then Auto-Tier"),
    AUTOTIER(1, "Auto-Tier"),
    HIGHEST(2, "Highest Available Tier"),
    LOWEST(3, "Lowest Available Tier"),
    NO_DATA_MOVEMENT(4, "No Tiering"),
    MIXED(65535, "Mixed Tiering");

    private int tier;
    private String name;

    private TieringPolicyEnum(int tier, String name) {
        this.tier = tier;
        this.name = name;
    }

    public Long getTier() {
        return new Long(tier);
    }

    public String getName() {
        return name;
    }
    
    /**
     * Returns the display label rather than the constant name, so logging or concatenating a value
     * shows, for example, "Auto-Tier".
     */
    @Override
    public String toString() {
        return name;
    }

}
