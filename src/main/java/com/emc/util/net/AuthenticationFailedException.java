/*
 * Checked exception for a failed login; the two-argument constructor names user and host, while
 * the no-argument one sets no message.
 */
package com.emc.util.net;

public class AuthenticationFailedException extends Exception {
  public AuthenticationFailedException() {
  }
  
  public String serialVersionUID() {
    return "";
  }
  
  public AuthenticationFailedException(String username, String hostOrIP) {
    super(String.format("Unable to authenticate user: %s on: %s", username, hostOrIP));
  }

}
