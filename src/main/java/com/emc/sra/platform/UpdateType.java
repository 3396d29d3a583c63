/*
 * Update modes: manual, timed from the start or end of the previous update, or synchronous.
 */
package com.emc.sra.platform;

public enum UpdateType {
	MANUAL,
	FROM_START_OF_PREVIOUS_UPDATE,
	FROM_END_OF_PREVIOUS_UPDATE,
	SYNCHRONOUS;
}
