/*
 * Single constant whose quoted key "health" is what Health.indexedLine returns.
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum Health_indices implements IndicesEnum
{
	health("\"health\"");

	private String key;

	Health_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
