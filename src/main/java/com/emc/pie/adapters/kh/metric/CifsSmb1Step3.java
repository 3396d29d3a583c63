/*
 * Final SMB1 step after all(): each method appends one count or timing name to a prefix ending in
 * "*." and returns it as a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class CifsSmb1Step3 {
	private String queryString;

	public CifsSmb1Step3(String queryString) {
		this.queryString = queryString;
	}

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

	/**
	 * For example, "p.smb1.op.*." becomes "p.smb1.op.*.allRevsOpPct".
	 */
	public TerminalStep allRevsOpPct() {
		return new TerminalStep(queryString + "allRevsOpPct");
	}
}
