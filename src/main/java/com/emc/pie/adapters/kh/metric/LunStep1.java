/*
 * Offers only all(), which appends "*." and hands off to LunStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class LunStep1 {
	private String queryString;

	public LunStep1(String queryString) {
		this.queryString = queryString;
	}

	public LunStep2 all() {
		return new LunStep2(queryString + "*.");
	}
}
