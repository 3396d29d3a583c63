/*
 * Supplies the quoted key health that health.indexedLine() returns for RemoteSystem to match.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum health_indices implements IndicesEnum 
{
	health("\"health\"");
	
	private String key;

	private health_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
