/*
 * iSCSI host types with codes 0 to 3, where 0 is the unknown case; getType returns the code as a
 * Long.
 */
package com.emc.pie.adapters.kh;

public enum HostIscsiTypeEnum {
    ISCSI_TYPE_UNKNOWN(0),
    ISCSI_TYPE_HARDWARE(1),
    ISCSI_TYPE_SOFTWARE(2),
    ISCSI_TYPE_DEPENDENT(3);

    private int type;

    HostIscsiTypeEnum(int type)
    {
        this.type = type;
    }

    public Long getType()
    {
        return new Long(type);
    }
}
