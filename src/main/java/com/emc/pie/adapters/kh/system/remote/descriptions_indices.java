/*
 * Holds the quoted JSON key descriptions, double quotes kept, returned by key().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptions_indices implements IndicesEnum 
{
	descriptions("\"descriptions\"");
	
	private String key;

	private descriptions_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
