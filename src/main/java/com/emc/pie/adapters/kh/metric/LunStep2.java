/*
 * Final LUN step: each method appends one counter name, with no trailing dot, to a prefix ending
 * in "*." and returns a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class LunStep2 {
	private String queryString;

	public LunStep2(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep reads() {
		return new TerminalStep(queryString + "reads");
	}

	public TerminalStep writes() {
		return new TerminalStep(queryString + "writes");
	}

	/**
	 * For example, "p.*." becomes "p.*.queueLength".
	 */
	public TerminalStep queueLength() {
		return new TerminalStep(queryString + "queueLength");
	}

	public TerminalStep readBytes() {
		return new TerminalStep(queryString + "readBytes");
	}

	public TerminalStep writeBytes() {
		return new TerminalStep(queryString + "writeBytes");
	}

	public TerminalStep totalCalls() {
		return new TerminalStep(queryString + "totalCalls");
	}

}
