/*
 * Last block-cache step: each method appends a counter name with no trailing dot and wraps the
 * finished path in a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class BlockCacheStep3 {
	private String queryString;

	public BlockCacheStep3(String queryString) {
		this.queryString = queryString;
	}

	/**
	 * Appends a bare "*", so the prefix "p.global.summary." becomes "p.global.summary.*".
	 */
	public TerminalStep all() {
		return new TerminalStep(queryString + "*");
	}

	public TerminalStep dirtyBytes() {
		return new TerminalStep(queryString + "dirtyBytes");
	}

	public TerminalStep readHits() {
		return new TerminalStep(queryString + "readHits");
	}

	public TerminalStep readMisses() {
		return new TerminalStep(queryString + "readMisses");
	}

	public TerminalStep flushes() {
		return new TerminalStep(queryString + "flushes");
	}

	public TerminalStep flushedBlocks() {
		return new TerminalStep(queryString + "flushedBlocks");
	}

	public TerminalStep writeHits() {
		return new TerminalStep(queryString + "writeHits");
	}

	public TerminalStep writeMisses() {
		return new TerminalStep(queryString + "writeMisses");
	}

}
