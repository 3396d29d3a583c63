/*
 * Names "health", quotes kept, as the only index key joined by health.indexedLine.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum health_indices
	implements IndicesEnum
{
	health ("\"health\"")
;	private String key;
	private health_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
