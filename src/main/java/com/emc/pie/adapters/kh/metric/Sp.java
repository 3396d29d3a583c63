/*
 * Starts a path at the storage-processor level by appending "spa.", "spb." or the "*." wildcard to
 * the prefix, then hands the result to SpStep1.
 */
package com.emc.pie.adapters.kh.metric;

public class Sp {
    private String queryString;

    public Sp(String queryString) {
        this.queryString = queryString;
    }

    public SpStep1 spa() {
        return new SpStep1(this.queryString + "spa.");
    }

    public SpStep1 spb() {
        return new SpStep1(this.queryString + "spb.");
    }

    public SpStep1 all() {
        return new SpStep1(this.queryString + "*.");
    }


}
