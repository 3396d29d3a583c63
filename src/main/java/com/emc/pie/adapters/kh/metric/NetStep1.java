/*
 * Offers only basic(), which appends "basic." and hands off to NetStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class NetStep1 {
	private String queryString;

	public NetStep1(String queryString) {
		this.queryString = queryString;
	}

	public NetStep2 basic() {
		return new NetStep2(queryString + "basic.");
	}
}
