/*
 * Host container kinds mapped to numeric codes 0 to 2, which getType returns as a Long.
 */
package com.emc.pie.adapters.kh;

public enum HostContainerTypeEnum {
    UNKNOWN(0),
    ESX(1),
    VCENTER(2);

    private int type;

    HostContainerTypeEnum(int type)
    {
        this.type = type;
    }

    public Long getType()
    {
        return new Long(type);
    }
}
