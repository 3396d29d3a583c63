/*
 * Checked exception for a failed login; one constructor leaves the message null, the other names
 * both the address and the user.
 */
package com.emc.pie.commons.net;

public class AuthenticationException extends Exception {
    private static final long serialVersionUID = -6079432929029504628L;

    public AuthenticationException() {
        super();
    }

    public AuthenticationException(String address, String userName) {
        super(String.format("error authenticating to '%s' with user '%s'", address, userName));
    }
}
