/*
 * Final NFS basic step: each method appends a read or write counter name with no trailing dot and
 * returns the finished path as a TerminalStep, for example "p.readBytes".
 */
package com.emc.pie.adapters.kh.metric;

public class NfsBasicStep1 {
	private String queryString;

	public NfsBasicStep1(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep reads() {
		return new TerminalStep(queryString + "reads");
	}

	public TerminalStep writes() {
		return new TerminalStep(queryString + "writes");
	}

	public TerminalStep readBytes() {
		return new TerminalStep(queryString + "readBytes");
	}

	public TerminalStep writeBytes() {
		return new TerminalStep(queryString + "writeBytes");
	}

}
