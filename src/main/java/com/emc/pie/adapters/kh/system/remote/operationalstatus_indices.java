/*
 * Holds the quoted JSON key operationalStatus, double quotes kept, returned by key().
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum operationalstatus_indices implements IndicesEnum 
{
	operationalStatus("\"operationalStatus\"");
	
	private String key;

	private operationalstatus_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
