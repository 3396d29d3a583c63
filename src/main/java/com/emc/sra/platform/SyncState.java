/*
 * Synchronization states, from initiation and progress to synchronized, broken or failed start.
 */
package com.emc.sra.platform;

public enum SyncState	{
    SYNC_INPROGRESS,
    SYNCHRONIZED,
    SYNC_INITIATED,
    BROKEN,
	SYNC_INITIATION_FAILED
}
