/*
 * Checked exception whose message names the unreachable host or IP address.
 */
package com.emc.util.net;

public class AddressNotReachableException extends Exception {
  public AddressNotReachableException(String hostOrIP) {
    super(String.format("Unable to connect to address: %s", hostOrIP));
  }
}
