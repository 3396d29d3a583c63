/*
 * Appends the "disk." segment and passes the longer prefix to the disk builder step.
 */
package com.emc.pie.adapters.kh.metric;

public class PhysicalStep1 {
    private String queryString;

    public PhysicalStep1(String queryString) {
        this.queryString = queryString;
    }

    public DiskStep1 disk() {
        return new DiskStep1(this.queryString + "disk.");
    }
}
