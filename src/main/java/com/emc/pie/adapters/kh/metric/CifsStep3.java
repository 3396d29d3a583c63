/*
 * Final CIFS global step: each method appends a read or write counter name with no trailing dot,
 * so the TerminalStep holds a finished path.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsStep3 {
	private String queryString;

	public CifsStep3(String queryString) {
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
	
}
