/*
 * File system sharing protocols with numeric codes starting at 0; getProtocol returns the code as
 * a Long and toString returns the label, e.g. NFS_CIFS prints "NFS CIFS".
 */
package com.emc.pie.adapters.kh;

public enum FileSystemProtocolEnum {

    NFS(0, "NFS"),
    CIFS(1, "CIFS"),
    NFS_CIFS(2, "NFS CIFS");

    private int protocol;
    private String name;

    FileSystemProtocolEnum(int i, String name)
    {
        this.protocol = i;
        this.name = name;
    }

    public Long getProtocol()
    {
        return new Long(protocol);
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
