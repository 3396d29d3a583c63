/*
 * Picks the SMB1 group, basic or op, appending that segment plus a dot before handing off to
 * CifsSmb1Step2.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb1Step1 {
	private String queryString;

	public CifsSmb1Step1(String queryString) {
		this.queryString = queryString;
	}

	public CifsSmb1Step2 basic() {
		return new CifsSmb1Step2(queryString + "basic.");
	}
	
	public CifsSmb1Step2 op() {
		return new CifsSmb1Step2(queryString + "op.");
	}
	
}
