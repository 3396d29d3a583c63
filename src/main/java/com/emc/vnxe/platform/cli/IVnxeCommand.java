/*
 * Gives each CSV column constant its zero-based field position for parsing.
 */
package com.emc.vnxe.platform.cli;

public interface IVnxeCommand {
	public int index();
}
