/*
 * Adds the "*." wildcard segment to the prefix before a size-metric name is chosen.
 */
package com.emc.pie.adapters.kh.metric;

public class PoolStep1 {
    private String queryString;

    public PoolStep1(String queryString) {
        this.queryString = queryString;
    }

    public PoolStep2 all() {
        return new PoolStep2(this.queryString + "*.");
    }
}
