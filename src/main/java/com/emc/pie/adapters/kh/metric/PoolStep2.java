/*
 * Ends a pool path: each method appends one size metric name, with no trailing dot, and returns
 * the finished path as a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class PoolStep2 {
    private String queryString;

    public PoolStep2(String queryString) {
        this.queryString = queryString;
    }

    /**
     * A prefix ending in "*." becomes one ending in "*.sizeUsed"; the other methods differ only in
     * the name.
     */
    public TerminalStep sizeUsed() {
        return (new TerminalStep(this.queryString + "sizeUsed"));
    }

    public TerminalStep sizeFree() {
        return (new TerminalStep(this.queryString + "sizeFree"));
    }

    public TerminalStep sizeTotal() {
        return (new TerminalStep(this.queryString + "sizeTotal"));
    }

    public TerminalStep sizeSubscribed() {
        return (new TerminalStep(this.queryString + "sizeSubscribed"));
    }
}
