/*
 * Supplies "descriptions", quotes kept, as the single index key that key() returns for array-name
 * matching.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum descriptions_indices
	implements IndicesEnum
{
	descriptions ("\"descriptions\"")
;	private String key;
	private descriptions_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
