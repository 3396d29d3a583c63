/*
 * Gives one constant whose key, "feature" with its quotes kept, feeds Feature.indexedLine.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.IndicesEnum;

public enum Feature_indices implements IndicesEnum
{
	feature("\"feature\"");

	private String key;

	Feature_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
