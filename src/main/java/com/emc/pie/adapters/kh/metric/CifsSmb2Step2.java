/*
 * Ends an SMB2 path at a read or write counter name. Alternatively, all() appends "*." and passes
 * to CifsSmb2Step3 for the call count and timing names.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb2Step2 {
	private String queryString;

	public CifsSmb2Step2(String queryString) {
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
	
	public CifsSmb2Step3 all() {
		return new CifsSmb2Step3(queryString + "*.");
	}
	
}
