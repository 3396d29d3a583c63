/*
 * Holds the quoted JSON key descriptionIds, double quotes kept, returned by key().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum descriptionids_indices implements IndicesEnum 
{
	descriptionIds("\"descriptionIds\"");
	
	private String key;

	private descriptionids_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
