/*
 * Second block-cache step: summary() or all() appends "summary." or "*." to the prefix and moves
 * on to BlockCacheStep3.
 */
package com.emc.pie.adapters.kh.metric;

public class BlockCacheStep2 {
	private String queryString;

	public BlockCacheStep2(String queryString) {
		this.queryString = queryString;
	}

	public BlockCacheStep3 summary() {
		return new BlockCacheStep3(queryString + "summary.");
	}

	public BlockCacheStep3 all() {
		return new BlockCacheStep3(queryString + "*.");
	}
}
