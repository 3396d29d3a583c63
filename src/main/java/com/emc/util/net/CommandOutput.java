/*
 * Pairs one command's stdout and stderr in public, mutable fields; toString joins them stdout
 * first and skips nulls, so two nulls yield an empty string.
 */
package com.emc.util.net;

public final class CommandOutput {
  public String  stderr;
  public String  stdout;

  public CommandOutput(String stdout, String stderr) {
    this.stderr = stderr;
    this.stdout = stdout;
  }

  public final String stderr() {
    return this.stderr;
  }

  @Override
  public String toString(){
    StringBuilder string = new StringBuilder();
    if (stdout != null) {
      string.append(stdout);
    }
    if (stderr!= null) {
      string.append(stderr);
    }
    return string.toString();
  }
  
  public final String stdout() {
    return this.stdout;
  }
}
