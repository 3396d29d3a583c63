/*
 * VMFS major versions, each holding its version number and a label; getVersion returns the number
 * as a Long (VMFS_5 gives 5) and toString returns the label.
 */
package com.emc.pie.adapters.kh;

public enum EsxFileSystemMajorVersionEnum
{
    VMFS_3(3, "VMFS-3"),
    VMFS_5(5, "VMFS-5");

    private int version;
    private String name;
    
    EsxFileSystemMajorVersionEnum(int version, String name)
    {
        this.version = version;
        this.name = name;
    }
    
    public Long getVersion()
    {
        return new Long(this.version);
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
