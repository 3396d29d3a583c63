/*
 * Provides one constant whose key is the JSON name "descriptionIds", quotes kept, exposed through
 * key().
 */
package com.emc.pie.adapters.kh.lun;

import com.emc.pie.polyglot.IndicesEnum;

public enum HealthDescriptionIds_indices implements IndicesEnum
{
	 descriptionIds("\"descriptionIds\"") ;

	private String key;

	HealthDescriptionIds_indices(String key)
	{   
		this.key = key; 
	}
	
	@Override
	public String key()
	{
		return this.key;
	}
}
