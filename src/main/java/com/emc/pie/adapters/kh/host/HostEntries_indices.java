/*
 * Defines "entries", quotes kept, as the only index key, which HostEntries.indexedLine returns
 * after joining and trimming.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum HostEntries_indices
	implements IndicesEnum
{
	entries ("\"entries\"")
;	private String key;
	private HostEntries_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
