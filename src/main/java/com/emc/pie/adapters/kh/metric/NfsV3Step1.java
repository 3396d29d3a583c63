/*
 * Adds either "io." or "op." to the prefix; both choices continue through the same next step.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV3Step1 {
    private String queryString;

    public NfsV3Step1(String queryString) {
        this.queryString = queryString;
    }

    public NfsV3Step2 io() {
        return new NfsV3Step2(this.queryString + "io.");
    }

    public NfsV3Step2 op() {
        return new NfsV3Step2(this.queryString + "op.");
    }
}
