/*
 * Provides one constant whose key is the JSON name "descriptions", quotes kept, exposed through
 * key().
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptions_indices implements IndicesEnum
{
	 descriptions("\"descriptions\"") ;

	private String key;

	HealthDescriptions_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
