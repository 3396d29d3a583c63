/*
 * NFS share roles with codes 0 and 1 and labels; getType returns the code as a Long, and toString
 * returns "Production" or "Backup".
 */
package com.emc.pie.adapters.kh;

public enum NFSShareRoleEnum {

    PRODUCTION(0, "Production"),
    BACKUP(1, "Backup");
    
    private int type;
    private String name;

    NFSShareRoleEnum(int i, String name)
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
