/*
 * Holds the standard output and standard error text of a command; both fields are public, mutable
 * and may be null.
 */
package com.emc.pie.commons.net;

public final class CommandOutput {
    public String stderr;
    public String stdout;

    public CommandOutput(String stdout, String stderr) {
        this.stderr = stderr;
        this.stdout = stdout;
    }

    public final String stderr() {
        return this.stderr;
    }

    public final String stdout() {
        return this.stdout;
    }

    /**
     * Joins stdout then stderr with no separator, and a null side becomes empty.
     */
    public String toString() {
        return String.format("%s%s", this.stdout == null ? "" : this.stdout,
                              this.stderr == null ? "" : this.stderr);
    }
}
