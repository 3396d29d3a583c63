/*
 * Declares the quoted "fcHostInitiators" as the only index key, which key() returns unchanged,
 * quotes included.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum fchostinitiators_indices
	implements IndicesEnum
{
	fcHostInitiators ("\"fcHostInitiators\"")
;	private String key;
	private fchostinitiators_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
