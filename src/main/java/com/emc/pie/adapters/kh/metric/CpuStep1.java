/*
 * Offers only summary(), which appends "summary." and moves on to CpuStep2.
 */
package com.emc.pie.adapters.kh.metric;

public class CpuStep1 {
	private String queryString;

	public CpuStep1(String queryString) {
		this.queryString = queryString;
	}

	public CpuStep2 summary() {
		return new CpuStep2(queryString + "summary.");
	}
}
