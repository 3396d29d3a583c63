/*
 * One constant with the quoted key "host", which HostEntry.indexedLine returns.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum HostEntry_indices implements IndicesEnum
{
	host("\"host\"");

	private String key;

	HostEntry_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
