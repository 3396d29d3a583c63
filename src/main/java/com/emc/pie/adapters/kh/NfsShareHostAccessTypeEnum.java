/*
 * NFS host access levels, each pairing a code from 1 to 4 with a camel-case label; toString and
 * getName return that label (READ_ONLY gives "readOnlyHosts") and getType returns the code as a
 * Long.
 */
package com.emc.pie.adapters.kh;

public enum NfsShareHostAccessTypeEnum {

    NO_ACCESS(1, "noAccessHosts"),
    READ_ONLY(2, "readOnlyHosts"),
    READ_WRITE(3, "readWriteHosts"),
    ROOT_ACCESS(4, "rootAccessHosts");

    private int type;
    private String name;

    NfsShareHostAccessTypeEnum(int i, String name)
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
