/*
 * Gives "storageResource", quotes kept, as the only index key that StorageResource.indexedLine
 * joins.
 */
package com.emc.pie.adapters.kh.fs;

import com.emc.pie.polyglot.IndicesEnum;

/**
 * Indices for JSON processor
 */
public enum StorageResource_indices
	implements IndicesEnum
{
	storageResource ("\"storageResource\"")
;	private String key;
	private StorageResource_indices (String key)
	{
		this.key = key;
	}

	public String key ()
	{
		return this.key;
	}

}
