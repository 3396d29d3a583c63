/*
 * Turns IPv4 addresses into ints and back through BufferUtils to resolve names, build netmasks
 * from prefix lengths, and test range or subnet membership by integer comparison.
 */
package com.emc.util.net;

import com.emc.pie.commons.codec.BufferUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressUtility {
  /**
   * Resolves a literal or a host name with InetAddress.getByName; an IPv6 result is rejected with
   * an UnknownHostException naming the input.
   */
  public static Inet4Address getAddressForString(String addressString) throws UnknownHostException {
    InetAddress address = InetAddress.getByName(addressString);
    if (address instanceof Inet4Address)
      return (Inet4Address) address;
    throw new UnknownHostException(addressString);
  }

  public static Inet4Address convertCidrToInetAddress(int cidr) throws UnknownHostException {
    // Prefix length n sets the low n bits, and the shift moves them to the top: 24 gives 0xFFFFFF
    // shifted by 8, i.e. 0xFFFFFF00, and 0 gives 0.
    double networkPartDouble = Math.pow(2, cidr) - 1;
    // shift as long so that a /32 prefix does not saturate the int conversion
    int addressInt = (int) ((long) networkPartDouble << (32 - cidr));
    byte[] addressBytes = BufferUtils.intToByteArray(addressInt);
    InetAddress address = InetAddress.getByAddress(addressBytes);
    return (Inet4Address) address;
  }

  public static boolean isAddressInRange(Inet4Address ipAddress, Inet4Address minAddress, Inet4Address maxAddress) {
    int ipAddressInt = BufferUtils.byteArrayToInt(ipAddress.getAddress());
    int minAddressInt = BufferUtils.byteArrayToInt(minAddress.getAddress());
    int maxAddressInt = BufferUtils.byteArrayToInt(maxAddress.getAddress());

    return (minAddressInt <= ipAddressInt) && (ipAddressInt <= maxAddressInt);
  }

  public static boolean isAddressInSubnet(Inet4Address ipAddress, Inet4Address subnetMask, Inet4Address networkAddress) {
    int ipAddressInt = BufferUtils.byteArrayToInt(ipAddress.getAddress());
    int subnetMaskInt = BufferUtils.byteArrayToInt(subnetMask.getAddress());
    int networkAddressInt = BufferUtils.byteArrayToInt(networkAddress.getAddress());

    return (ipAddressInt & subnetMaskInt) == networkAddressInt;

  }
}
