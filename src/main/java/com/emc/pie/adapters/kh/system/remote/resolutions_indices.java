/*
 * Holds the quoted JSON key resolutions, double quotes kept, returned by key().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum resolutions_indices implements IndicesEnum 
{
	resolutions("\"resolutions\"");
	
	private String key;

	private resolutions_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
