/*
 * Starts a block-cache path: each method appends one segment ending in a dot and passes the longer
 * prefix on to BlockCacheStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class BlockCacheStep1 {
	private String queryString;

	public BlockCacheStep1(String queryString) {
		this.queryString = queryString;
	}

	public BlockCacheStep2 global() {
		return new BlockCacheStep2(queryString + "global.");
	}

	public BlockCacheStep2 all() {
		return new BlockCacheStep2(queryString + "*.");
	}
}
