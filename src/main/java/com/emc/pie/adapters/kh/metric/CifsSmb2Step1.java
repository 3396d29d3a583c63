/*
 * Picks the SMB2 group. basic() continues in the SMB1 step class CifsSmb1Step2, while op()
 * continues in CifsSmb2Step2.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb2Step1 {
	private String queryString;

	public CifsSmb2Step1(String queryString) {
		this.queryString = queryString;
	}

	public CifsSmb1Step2 basic() {
		return new CifsSmb1Step2(queryString + "basic.");
	}
	
	public CifsSmb2Step2 op() {
		return new CifsSmb2Step2(queryString + "op.");
	}
	
}
