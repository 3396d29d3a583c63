/*
 * Supplies the quoted key content that RemoteSystem.indexedLine() returns for member matching.
 */
package com.emc.pie.adapters.kh.system.remote;

import com.emc.pie.polyglot.IndicesEnum;

public enum RemoteSystem_indices implements IndicesEnum 
{
	content("\"content\"");
	
	private String key;

	private RemoteSystem_indices(String key) 
	{
		this.key = key;
	}	
	
	public String key()
	{
		return key;
	}
	
}
