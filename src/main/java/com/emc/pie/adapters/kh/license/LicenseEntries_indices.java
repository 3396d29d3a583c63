/*
 * Holds one constant whose key is "entries" with its quotes, read by LicenseEntries.indexedLine.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.IndicesEnum;

public enum LicenseEntries_indices implements IndicesEnum
{
	entries("\"entries\"");

	private String key;

	LicenseEntries_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
