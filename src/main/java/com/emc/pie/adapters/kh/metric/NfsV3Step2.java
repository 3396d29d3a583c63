/*
 * Appends the "*." wildcard segment and hands the prefix to the metric-name step.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV3Step2 {
    private String queryString;

    public NfsV3Step2(String queryString) {
        this.queryString = queryString;
    }

    public NfsV3Step3 all() {
        return new NfsV3Step3(this.queryString + "*.");
    }
}
