/*
 * Closes a path: each method appends one metric name, with no trailing dot, and returns a
 * TerminalStep holding the full path.
 */
package com.emc.pie.adapters.kh.metric;

public class NfsV3Step3 {
    private String queryString;

    public NfsV3Step3(String queryString) {
        this.queryString = queryString;
    }

    /**
     * For example, a prefix "sp.*.nfs.v3.op.*." becomes "sp.*.nfs.v3.op.*.reads"; nothing further
     * can be chained after this.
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
