/*
 * Offers only all(), which appends "*." and moves on to FastCacheStep3.
 */
package com.emc.pie.adapters.kh.metric;

public class FastCacheStep2 {
	private String queryString;

	public FastCacheStep2(String queryString) {
		this.queryString = queryString;
	}

	public FastCacheStep3 all() {
		return new FastCacheStep3(queryString + "*.");
	}
}
