/*
 * Ends a fast-cache path with "writeMisses", for example "p.volume.*.writeMisses".
 */
package com.emc.pie.adapters.kh.metric;

public class FastCacheStep3 {
	private String queryString;

	public FastCacheStep3(String queryString) {
		this.queryString = queryString;
	}

	public TerminalStep writeMisses() {
		return new TerminalStep(queryString + "writeMisses");
	}
}
