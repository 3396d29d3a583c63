/*
 * Both io() and op() add one segment and lead to the same next step, so the rest of the chain is
 * shared.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV2Step1 {
    private String queryString;

    public NfsV2Step1(String queryString) {
        this.queryString = queryString;
    }

    public NfsV2Step2 io() {
        return new NfsV2Step2(this.queryString + "io.");
    }

    public NfsV2Step2 op() {
        return new NfsV2Step2(this.queryString + "op.");
    }
}
