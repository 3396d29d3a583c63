/*
 * ConnectException subtype whose only constructor sets a fixed message about an unexpected
 * termination.
 */
package com.emc.pie.commons.net;

import java.net.ConnectException;

public class ConnectionTerminatedException extends ConnectException {
    private static final long serialVersionUID = 7060666224936971925L;

    public ConnectionTerminatedException() {
        super("connection terminated unexpectedly");
    }
}
