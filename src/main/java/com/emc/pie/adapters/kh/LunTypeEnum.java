/*
 * Storage volume kinds with codes 1 to 3 and descriptive labels; getType returns the code as a
 * Long and toString returns the label, e.g. VMWARE_ISCSI prints "VMware Storage Volume".
 */
package com.emc.pie.adapters.kh;

public enum LunTypeEnum
{
    GENERIC_STORAGE(1, "Generic Storage Volume"),
    STANDALONE(2, "Standalone Storage Volume"),
    VMWARE_ISCSI(3, "VMware Storage Volume");

    private int type;
    private String name;

    LunTypeEnum(int type, String name)
    {
        this.type = type;
        this.name = name;
    }

    public Long getType()
    {
        return new Long(type);
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return this.name;
    }
}
