/*
 * Final step of the chain: each method appends a bare metric name with no trailing dot and returns
 * the finished path wrapped in a TerminalStep.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV2Step3 {
    private String queryString;

    public NfsV2Step3(String queryString) {
        this.queryString = queryString;
    }

    /**
     * Traced from the start, new Sp("sp.").spa().nfs().v2().io().all().reads() gives
     * "sp.spa.nfs.v2.io.*.reads"; the prefix is not checked.
     */
    public TerminalStep reads() {
        return (new TerminalStep(this.queryString + "reads"));
    }

    public TerminalStep writes() {
        return new TerminalStep((this.queryString + "writes"));
    }

    public TerminalStep calls() {
        return new TerminalStep((this.queryString + "calls"));
    }

    public TerminalStep failures() {
        return new TerminalStep((this.queryString + "failures"));
    }

    public TerminalStep avgTime() {
        return new TerminalStep((this.queryString + "avgTime"));
    }

    public TerminalStep opPct() {
        return new TerminalStep((this.queryString + "opPct"));
    }

    public TerminalStep allRevsOpPct() {
        return new TerminalStep((this.queryString + "allRevsOpPct"));
    }
}
