/*
 * Ends a network path with an inbound or outbound byte counter, for example "p.basic.inBytes".
 */
package com.emc.pie.adapters.kh.metric;

public class NetStep2 {
	private String queryString;

	public NetStep2(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep inBytes() {
		return new TerminalStep(queryString + "inBytes");
	}

	public TerminalStep outBytes() {
		return new TerminalStep(queryString + "outBytes");
	}
}
