/*
 * Offers only basic(), which appends "basic." and moves on to CifsStep3.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsStep2 {
	private String queryString;

	public CifsStep2(String queryString) {
		this.queryString = queryString;
	}

	public CifsStep3 basic() {
		return new CifsStep3(queryString + "basic.");
	}
}
