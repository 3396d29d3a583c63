/*
 * Static helpers for IPv4 addresses: parse a string into an Inet4Address, build a netmask from a
 * prefix length, and test membership in an inclusive range or a masked subnet. The range and
 * subnet tests turn each address into a 32-bit int through BufferUtils and compare those ints.
 */
package com.emc.pie.commons.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressUtility {

    public static Inet4Address getAddressForString(String addressString)
            throws UnknownHostException {
        // getByName may resolve a host name, and an IPv6 result is refused below with
        // UnknownHostException.
        InetAddress address = InetAddress.getByName(addressString);
        if (address instanceof Inet4Address) {
            return (Inet4Address) address;
        } else {
            throw new UnknownHostException(addressString);
        }
    }

    public static Inet4Address convertCidrToInetAddress(int cidr)
            throws UnknownHostException {
        // For cidr 24, 2^24 - 1 is 0xFFFFFF, which is shifted left by 8 to 0xFFFFFF00.
        double networkPartDouble = Math.pow(2, cidr) - 1;
        // narrow through long so that a /32 prefix yields all ones
        int addressInt = ((int) (long) networkPartDouble) << (32 - cidr);

        byte[] addressBytes = com.emc.pie.commons.codec.BufferUtils
                .intToByteArray(addressInt);
        InetAddress address = InetAddress.getByAddress(addressBytes);
        return (Inet4Address) address;
    }

    /**
     * Both bounds are inclusive, and if min is above max nothing matches.
     */
    public static boolean isAddressInRange(Inet4Address ipAddress,
            Inet4Address minAddress, Inet4Address maxAddress) {
        int ipAddressInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(ipAddress.getAddress());
        int minAddressInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(minAddress.getAddress());
        int maxAddressInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(maxAddress.getAddress());
        // addresses are compared as unsigned 32-bit values
        return (Integer.compareUnsigned(minAddressInt, ipAddressInt) <= 0
                && Integer.compareUnsigned(ipAddressInt, maxAddressInt) <= 0);
    }

    public static boolean isAddressInSubnet(Inet4Address ipAddress,
            Inet4Address subnetMask, Inet4Address networkAddress) {
        int ipAddressInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(ipAddress.getAddress());
        int subnetMaskInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(subnetMask.getAddress());
        int networkAddressInt = com.emc.pie.commons.codec.BufferUtils
                .byteArrayToInt(networkAddress.getAddress());

        return ((ipAddressInt & subnetMaskInt) == networkAddressInt);
    }
}
