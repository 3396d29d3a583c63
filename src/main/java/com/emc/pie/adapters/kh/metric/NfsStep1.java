/*
 * Builds one segment of a metric path: each method appends a protocol-version name and a dot to
 * the prefix, then returns a fresh next-step builder.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsStep1 {
    private String queryString;

    public NfsStep1(String queryString) {
        this.queryString = queryString;
    }

    public NfsBasicStep1 basic() {
        return new NfsBasicStep1(this.queryString + "basic.");
    }

    public NfsV2Step1 v2() {
        return new NfsV2Step1(this.queryString + "v2.");
    }

    public NfsV3Step1 v3() {
        return new NfsV3Step1(this.queryString + "v3.");
    }
}
