/*
 * Unchecked exception, so callers need not declare it; its message is always "Not connected."
 */
package com.emc.util.net;

public class ConnectionTerminatedException extends RuntimeException {
    public ConnectionTerminatedException () {
      super(new String("Not connected."));
    }

}
