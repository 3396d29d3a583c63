/*
 * Ends an SMB1 path at a read or write counter name. Alternatively, all() appends "*." and passes
 * to CifsSmb1Step3 for the per-call count and timing names.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb1Step2 {
	private String queryString;

	public CifsSmb1Step2(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep reads() {
		return new TerminalStep(queryString + "reads");
	}

	public TerminalStep readBytes() {
		return new TerminalStep(queryString + "readBytes");
	}

	public TerminalStep writes() {
		return new TerminalStep(queryString + "writes");
	}

	public TerminalStep writeBytes() {
		return new TerminalStep(queryString + "writeBytes");
	}
	
	public CifsSmb1Step3 all() {
		return new CifsSmb1Step3(queryString + "*.");
	}
	
}
