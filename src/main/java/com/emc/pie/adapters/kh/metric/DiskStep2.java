/*
 * Final disk step: each method appends one counter name to a prefix that already ends in "*." and
 * wraps the result in a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class DiskStep2 {
	private String queryString;

	public DiskStep2(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep utilization() {
		return new TerminalStep(queryString + "utilization");
	}

	public TerminalStep totalCalls() {
		return new TerminalStep(queryString + "totalCalls");
	}

	/**
	 * Names are appended verbatim with no separator added, so "p.*." becomes
	 * "p.*.averageQueueLength". Renaming a literal here changes the path text directly.
	 */
	public TerminalStep averageQueueLength() {
		return new TerminalStep(queryString + "averageQueueLength");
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
	
	public TerminalStep serviceTime() {
		return new TerminalStep(queryString + "serviceTime");
	}
	
	public TerminalStep responseTime() {
		return new TerminalStep(queryString + "responseTime");
	}
	
}
