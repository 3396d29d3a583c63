/*
 * Checks that NetIfShowCommand.parse, given CSV output with a quoted header row and one quoted
 * value row, skips the header and returns the values without quotes, keyed by enum constant.
 */
package com.emc.vnxe.platform.cli;

import static org.junit.Assert.assertEquals;

import com.emc.util.net.CommandOutput;

import java.util.EnumMap;

import org.junit.Test;

public class NetIfShowCommandTest {

    @Test
    public void headerLineIsSkippedAndTheValueLineParsed() {
        // Both rows have seventeen quoted fields, and four of the values are empty.
        String stdout = "\"ID\",\"Type\",\"NAS server\",\"Port\",\"VLAN ID\",\"IP address\",\"Subnet mask\",\"Gateway\","
                + "\"IPv4 mode\",\"IPv4 address\",\"IPv4 subnet mask\",\"IPv4 gateway\",\"IPv6 mode\",\"IPv6 address\","
                + "\"IPv6 gateway\",\"MAC address\",\"SP\"\n"
                + "\"if_0\",\"file\",\"nas_0\",\"spa_eth2\",\"\",\"10.0.0.5\",\"255.255.255.0\",\"10.0.0.1\",\"static\","
                + "\"10.0.0.5\",\"255.255.255.0\",\"10.0.0.1\",\"\",\"\",\"\",\"00:60:16:5C:07:0B\",\"spa\"\n";
        // The second argument is an empty stderr.
        EnumMap<NetIfShowCommand, String> parsed = NetIfShowCommand.parse(new CommandOutput(stdout, ""));
        assertEquals("if_0", parsed.get(NetIfShowCommand.ID));
        assertEquals("10.0.0.5", parsed.get(NetIfShowCommand.IPV4_ADDRESS));
    }
}
