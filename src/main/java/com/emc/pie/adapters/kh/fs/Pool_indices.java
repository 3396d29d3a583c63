/*
 * Declares "pool", quotes included, as the only index key that Pool.indexedLine joins.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum Pool_indices
	implements IndicesEnum
{
	pool ("\"pool\"")
;	private String key;
	private Pool_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
