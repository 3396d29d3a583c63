/*
 * Remote storage system kinds with codes 0 to 3, with UNKNOWN last at 3; getType returns the code
 * as a Long and toString returns the display label.
 */
package com.emc.pie.adapters.kh;

public enum RemoteSystemTypeEnum {

    VNXE(0, "VNXe"),
    VNX(1, "VNX"),
    VNX2E(2, "VNX2e"),
    UNKNOWN(3, "Unknown");

    private int type;
    private String name;

    RemoteSystemTypeEnum(int i, String name)
    {
        this.type = i;
        this.name = name;
    }

    public Long getType()
    {
        return new Long(this.type);
    }

    public String getName()
    {
        return this.name;
    }

    public String toString()
    {
        return this.name;
    }
}
