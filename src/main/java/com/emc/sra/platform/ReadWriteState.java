/*
 * Whether a device or group accepts writes or only reads.
 */
package com.emc.sra.platform;

public enum ReadWriteState {
    READ_ONLY,
    WRITEABLE
}
