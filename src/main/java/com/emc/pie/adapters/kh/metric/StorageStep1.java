/*
 * Starts a chained query-string builder: each method appends one segment ending in a dot to the
 * stored prefix and returns a new step object.
 */
package com.emc.pie.adapters.kh.metric;

public class StorageStep1 {

	private String queryString;

	public StorageStep1(String q) {
		queryString = q;
	}

	public PoolStep1 pool() {
		// The prefix is concatenated unchanged, so "p." becomes "p.pool."; this step keeps its own
		// string.
		return new PoolStep1(queryString + "pool."); 	
	}
	public StorageSummaryStep1 summary() {
		return new StorageSummaryStep1(queryString + "summary."); 	
	}
	public  LunStep1 lun() {
		return new LunStep1(queryString + "lun."); 	
	}
}
