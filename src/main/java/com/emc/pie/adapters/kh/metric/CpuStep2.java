/*
 * Ends a CPU path with "utilization", giving for example "p.summary.utilization".
 */
package com.emc.pie.adapters.kh.metric;

public class CpuStep2 {
	private String queryString;

	public CpuStep2(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep utilization() {
		return new TerminalStep(queryString + "utilization");
	}
}
