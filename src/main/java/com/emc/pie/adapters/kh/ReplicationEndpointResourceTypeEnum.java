/*
 * Replication endpoint resource kinds, each pairing a numeric code with a name. The codes have
 * gaps: 1 to 4, then 8 to 10, then 104 and 105. getType returns the code as a Long and toString
 * returns the name, so VVOL prints "vvolContainer".
 */
package com.emc.pie.adapters.kh;

public enum ReplicationEndpointResourceTypeEnum
{
    FILESYSTEM(1, "filesystem"),
    CONSISTENCYGROUP(2, "consistencyGroup"),
    VMWARE_FS(3, "vmwarefs"),
    VMWARE_ISCSI(4, "vmwareiscsi"),
    LUN(8, "lun"),
    VVOL(9, "vvolContainer"),
    NASSERVER(10, "nasServer"),
    LEGACYFS(104, "legacyFilesystem"),
    UNKNOWN(105, "unknown");

    private int type;
    private String name;

    ReplicationEndpointResourceTypeEnum(int type, String name)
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
        return name;
    }
}
