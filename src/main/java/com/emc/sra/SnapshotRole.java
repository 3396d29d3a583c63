package com.emc.sra;

/*
 * Every snapshot implementation should have one of these defined.
 * 
 */
public enum SnapshotRole {
    /*
     * Indicates snapshot is related to a TestFailover, whether active or not.
     */
    TEST_FAILOVER,
    /*
     * Indicates snapshot is related to a PrepareFailover, whether active or not.
     */
    PREPARE_FAILOVER,
    /*
     * Indicates a non SRA snapshot.
     */
    SYSTEM,
    /**
     * For snapshots that fit none of the other roles.
     */
    UNKNOWN;
}
