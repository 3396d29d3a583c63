/*
 * Snapshot access modes, each with a numeric value and a label; getValue returns the value as a
 * Long (CKP gives 1) and toString returns the label, such as "Checkpoint".
 */
package com.emc.pie.adapters.kh;

public enum FilesystemSnapAccessTypeEnum
{
    CKP(1, "Checkpoint"),
    PRTCL(2, "Protocol");
    
    private int value;
    private String name;
    
    FilesystemSnapAccessTypeEnum(int value, String name)
    {
        this.value = value;
        this.name = name;
    }

    public Long getValue()
    {
        return new Long(this.value);
    }

    public String getName()
    {
        return this.name;
    }

    public String toString()
    {
        return name;
    }
}
