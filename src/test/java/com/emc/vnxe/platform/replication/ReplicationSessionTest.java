/*
 * Builds ReplicationSession objects from maps of REST fields and checks how the RPO and raw sync
 * state decide the reported SyncState and progress, and how both array serials come out of the
 * session id.
 */
package com.emc.vnxe.platform.replication;

import static org.junit.Assert.assertEquals;

import com.emc.sra.platform.SyncState;
import com.emc.vnxe.platform.restapi.ReplicationSessionInstanceRestapi;

import java.util.EnumMap;

import org.junit.Test;

public class ReplicationSessionTest {

    /**
     * Every session gets the same id, which embeds the serials of both arrays; only the RPO, state
     * and progress vary from case to case.
     */
    private static ReplicationSession session(String rpo, String state, String progress) {
        EnumMap<ReplicationSessionInstanceRestapi, String> values = new EnumMap<>(ReplicationSessionInstanceRestapi.class);
        values.put(ReplicationSessionInstanceRestapi.ID, "42949672961_CKM00000000001_0000_42949672961_CKM00000000002_0000");
        values.put(ReplicationSessionInstanceRestapi.RPO, rpo);
        values.put(ReplicationSessionInstanceRestapi.SYNC_STATE, state);
        values.put(ReplicationSessionInstanceRestapi.SYNC_PROGRESS, progress);
        return new ReplicationSession(values);
    }

    @Test
    public void asynchronousSessionIsSynchronizedOnlyWhenIdle() {
        // With an RPO of 60 (asynchronous), state 2 counts as synchronized and progress is
        // reported as 100 even though the raw value is 40.
        assertEquals(SyncState.SYNCHRONIZED, session("60", "2", "40").syncState());
        assertEquals(100, session("60", "2", "40").syncProgress());
        // State 1 keeps the raw progress of 40 and counts as in progress.
        assertEquals(SyncState.SYNC_INPROGRESS, session("60", "1", "40").syncState());
        assertEquals(40, session("60", "1", "40").syncProgress());
    }

    @Test
    public void synchronousSessionIsSynchronizedWhenInSyncOrConsistent() {
        // With an RPO of 0 (synchronous), states 102 and 103 both count as synchronized, and state
        // 1 gives SYNC_INITIATED, where an asynchronous session in state 1 gives SYNC_INPROGRESS.
        assertEquals(SyncState.SYNCHRONIZED, session("0", "102", "100").syncState());
        assertEquals(SyncState.SYNCHRONIZED, session("0", "103", "100").syncState());
        assertEquals(SyncState.SYNC_INITIATED, session("0", "1", "20").syncState());
    }

    @Test
    public void sessionIdNamesBothArrays() {
        ReplicationSession s = session("60", "2", "100");
        // The two serials sit in the underscore-separated id in first-array, then second-array
        // order.
        assertEquals("CKM00000000001", s.firstArrayId());
        assertEquals("CKM00000000002", s.secondArrayId());
    }
}
