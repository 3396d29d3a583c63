/*
 * Entry for CIFS paths: global() leads through CifsStep2 to the basic counters, while smb1() and
 * smb2() branch into the per-protocol step chains.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsStep1 {
	private String queryString;

	public CifsStep1(String queryString) {
		this.queryString = queryString;
	}

	public CifsStep2 global() {
		return new CifsStep2(queryString + "global.");
	}

	public CifsSmb1Step1 smb1() {
		return new CifsSmb1Step1(queryString + "smb1.");
	}

	public CifsSmb2Step1 smb2() {
		return new CifsSmb2Step1(queryString + "smb2.");
	}
}
