/*
 * Supplies the quoted key entries, double quotes kept, for RemoteSystemEntries.indexedLine().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum RemoteSystemEntries_indices implements IndicesEnum 
{
	entries("\"entries\"");
	
	private String key;

	private RemoteSystemEntries_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
