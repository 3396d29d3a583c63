/*
 * File system kinds, each pairing a numeric code with a descriptive label; getType returns the
 * code as a Long (VMWARE gives 2) and toString returns the label.
 */
package com.emc.pie.adapters.kh;

public enum FileSystemTypeEnum
{
    SHARED_FOLDER(1, "Shared Folder File System"),
    VMWARE(2, "VMware File System");

    private int type;
    private String name;
    
    FileSystemTypeEnum(int type, String name)
    {
        this.type = type;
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
