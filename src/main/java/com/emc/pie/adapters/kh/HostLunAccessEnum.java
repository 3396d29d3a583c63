/*
 * Host LUN access levels with codes 0 to 3, plus MIXED at 65535; getAccess returns the code as a
 * Long.
 */
package com.emc.pie.adapters.kh;

public enum HostLunAccessEnum {
    NONE(0),
    PRODUCTION(1),
    SNAPSHOT(2),
    BOTH(3),
    MIXED(65535);

    private int access;

    HostLunAccessEnum(int access)
    {
        this.access = access;
    }

    public Long getAccess()
    {
        return new Long(this.access);
    }
}
