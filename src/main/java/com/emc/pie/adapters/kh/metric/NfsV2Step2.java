/*
 * Adds the "*." wildcard segment, which is the only way on to the metric-name step.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV2Step2 {
    private String queryString;

    public NfsV2Step2(String queryString) {
        this.queryString = queryString;
    }

    public NfsV2Step3 all() {
        return new NfsV2Step3(this.queryString + "*.");
    }
}
