/*
 * Exercises InetAddressUtility's IPv4 helpers, namely prefix length to netmask, subnet membership
 * and range membership, on addresses parsed from dotted text.
 */
package com.emc.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Inet4Address;

import org.junit.Test;

public class InetAddressUtilityTest {

    private static Inet4Address address(String text) throws Exception {
        return InetAddressUtility.getAddressForString(text);
    }

    @Test
    public void netmaskFromPrefixLength() throws Exception {
        assertEquals(address("255.255.255.0"), InetAddressUtility.convertCidrToInetAddress(24));
        assertEquals(address("255.255.255.255"), InetAddressUtility.convertCidrToInetAddress(32));
    }

    @Test
    public void addressInSubnetAndRange() throws Exception {
        Inet4Address mask = address("255.255.255.0");
        assertTrue(InetAddressUtility.isAddressInSubnet(address("10.1.2.3"), mask, address("10.1.2.0")));
        assertFalse(InetAddressUtility.isAddressInSubnet(address("10.1.3.3"), mask, address("10.1.2.0")));
        assertTrue(InetAddressUtility.isAddressInRange(address("10.1.2.3"), address("10.1.2.1"), address("10.1.2.9")));
        assertFalse(InetAddressUtility.isAddressInRange(address("10.1.2.10"), address("10.1.2.1"), address("10.1.2.9")));
    }
}
