/*
 * Holds the quoted JSON key resolutionIds, double quotes kept, returned by key().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum resolutionids_indices implements IndicesEnum 
{
	resolutionIds("\"resolutionIds\"");
	
	private String key;

	private resolutionids_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
