/*
 * VMFS block sizes, each storing its size in megabytes and a label; getSize returns the megabyte
 * count as a Long, e.g. FOUR_MB yields 4.
 */
package com.emc.pie.adapters.kh;

public enum EsxFileSystemBlockSizeEnum
{
    ONE_MB(1, "1 MB"),
    TWO_MB(2, "2 MB"),
    FOUR_MB(4, "4 MB"),
    EIGHT_MB(8, "8 MB");
    
    private int size;
    private String name;
    
    EsxFileSystemBlockSizeEnum(int size, String name)
    {
        this.size = size;
        this.name = name;
    }
    
    public Long getSize()
    {
        return new Long(this.size);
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
