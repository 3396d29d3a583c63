/*
 * Ends a summary query path: each method appends a final segment name without a trailing dot and
 * wraps the result in a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class StorageSummaryStep1 {

	private String queryString;
	
	public StorageSummaryStep1(String q) {
		queryString = q;
	}
	
	public TerminalStep reads() {
		// StorageStep1("p.").summary().reads() yields a step over "p.summary.reads".
		return new TerminalStep(queryString + "reads"); 			
	}
	public TerminalStep readBlocks() {
		return new TerminalStep(queryString + "readBlocks"); 			
	}
	public TerminalStep writes() {
		return new TerminalStep(queryString + "writes"); 			
	}
	public TerminalStep writeBlocks() {
		return new TerminalStep(queryString + "writeBlocks"); 			
	}
}
