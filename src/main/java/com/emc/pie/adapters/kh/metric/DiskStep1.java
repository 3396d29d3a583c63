/*
 * Offers only all(), which appends "*." before handing off to DiskStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class DiskStep1 {
	private String queryString;

	public DiskStep1(String queryString) {
		this.queryString = queryString;
	}

	public DiskStep2 all() {
		return new DiskStep2(queryString + "*.");
	}
}
