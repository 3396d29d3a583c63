/*
 * Offers only volume(), which appends "volume." and hands off to FastCacheStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class FastCacheStep1 {
	private String queryString;

	public FastCacheStep1(String queryString) {
		this.queryString = queryString;
	}

	public FastCacheStep2 volume() {
		return new FastCacheStep2(queryString + "volume.");
	}

}
