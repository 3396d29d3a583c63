/*
 * Final SMB2 step after all(): each method appends one count or timing name to a prefix ending in
 * "*." and returns it as a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb2Step3 {
	private String queryString;

	public CifsSmb2Step3(String queryString) {
		this.queryString = queryString;
	}

	/**
	 * For example, "p.smb2.op.*." becomes "p.smb2.op.*.calls".
	 */
	public TerminalStep calls() {
		return new TerminalStep(queryString + "calls");
	}

	public TerminalStep minTime() {
		return new TerminalStep(queryString + "minTime");
	}

	public TerminalStep maxTime() {
		return new TerminalStep(queryString + "maxTime");
	}

	public TerminalStep avgTime() {
		return new TerminalStep(queryString + "avgTime");
	}

	public TerminalStep allRevsOpPct() {
		return new TerminalStep(queryString + "allRevsOpPct");
	}
}
