/*
 * Checked exception, a NoRouteToHostException subtype, whose message names the address that could
 * not be connected to.
 */
package com.emc.pie.commons.net;

import java.net.NoRouteToHostException;

public class AddressNotReachableException extends NoRouteToHostException {
    private static final long serialVersionUID = -3074365235898149813L;

    public AddressNotReachableException(String address) {
        super(String.format("error connecting to address '%s'", address));
    }
}
