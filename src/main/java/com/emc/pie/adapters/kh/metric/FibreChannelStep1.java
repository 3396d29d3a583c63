/*
 * One-step chain: blockSize() appends "blockSize" to the prefix and returns the result as a
 * TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class FibreChannelStep1 {
	private String queryString;

	public FibreChannelStep1(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep blockSize() {
		return new TerminalStep(queryString + "blockSize");
	}
}
