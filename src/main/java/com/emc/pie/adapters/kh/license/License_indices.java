/*
 * Holds one constant whose key is "content" with its quotes, read by License.indexedLine.
 */
package com.emc.pie.adapters.kh.license;

import com.emc.pie.polyglot.IndicesEnum;

public enum License_indices implements IndicesEnum
{
	content("\"content\"");

	private String key;

	License_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
