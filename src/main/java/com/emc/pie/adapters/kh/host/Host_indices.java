/*
 * Defines the quoted "content" as the only index key, the name HostEntries compares member keys
 * against to find each Host.
 */
package com.emc.pie.adapters.kh.host;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum Host_indices
	implements IndicesEnum
{
	content ("\"content\"")
;	private String key;
	private Host_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
