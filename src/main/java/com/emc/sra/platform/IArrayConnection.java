/*
 * Interface for running command strings on an array, optionally privileged, and testing the
 * connection.
 */
package com.emc.sra.platform;

import com.emc.util.net.CommandOutput;

public interface IArrayConnection {
    CommandOutput execCommand (String command);
    CommandOutput execCommand (String command, boolean goPrivileged);
    boolean testConnection ();
}
