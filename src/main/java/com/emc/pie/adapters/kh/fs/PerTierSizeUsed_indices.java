/*
 * Supplies the quoted name "perTierSizeUsed" as the sole index key, which key() returns with the
 * quotes included.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum PerTierSizeUsed_indices
	implements IndicesEnum
{
	perTierSizeUsed ("\"perTierSizeUsed\"")
;	private String key;
	private PerTierSizeUsed_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
