/*
 * Wraps one replication session's attributes, an EnumMap from REST attribute keys to string
 * values, and derives its status from them. Numeric fields are parsed on every call, so a missing
 * or non-numeric value throws NumberFormatException. The RPO picks the mode: zero means
 * synchronous and positive means asynchronous, and most status checks branch on it. Array serials
 * are extracted from the session id by regex at construction and again on each update, which also
 * merges newer attributes and stamps lastUpdated.
 */
package com.emc.vnxe.platform.replication;

import com.emc.sra.platform.StorageProtocol;
import com.emc.sra.platform.SyncState;
import com.emc.vnxe.platform.restapi.ReplicationSessionInstanceRestapi;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplicationSession {

    /**
     * Groups 2 and 4 are the serials. Example: "12_SER1_ab12_34_SER2_cd34" gives SER1 and SER2.
     * Without the optional underscore, the last four characters of a run are left out of the
     * serial.
     */
    private final String nfsRepSessionRegex = "^(\\d+)_([a-zA-Z\\d]+)_?[a-zA-Z\\d]{4}_(\\d+)_([a-zA-Z\\d]+)_?[a-zA-Z\\d]{4}$";
    private final int IndexNfsRepSessionID_serial1 = 2;
    private final int IndexNfsRepSessionID_serial2 = 4;

    /**
     * The index constants below name its eight groups, and the serials are groups 4 and 8.
     * Example: "fs1_T2_LUN3_S1_fs4_T5_LUN6_S2" gives S1 and S2.
     */
    public static final String iscsiRepSessionRegex = "^fs(\\d+)_T(\\d+)_LUN(\\d+)_([a-zA-Z\\d]+)_fs(\\d+)_T(\\d+)_LUN(\\d+)_([a-zA-Z\\d]+)$";
    public static final int IndexIscsiRepSessionID_fs1 = 1;
    public static final int IndexIscsiRepSessionID_target1 = 2;
    public static final int IndexIscsiRepSessionID_lun1 = 3;
    public static final int IndexIscsiRepSessionID_serial1 = 4;
    public static final int IndexIscsiRepSessionID_fs2 = 5;
    public static final int IndexIscsiRepSessionID_target2 = 6;
    public static final int IndexIscsiRepSessionID_lun2 = 7;
    public static final int IndexIscsiRepSessionID_serial2 = 8;

    public final String SOURCE = "Source";
    public final String DESTINATION = "Destination";
    public final String UNKNOW = "Unknow";

    // OPERATIONAL STATUS
    public final int AUTO_SYNC_CONFIGURED = 33797;
    public final int ACTIVE = 33805;
    public final int SYNCING = 33809;
    public final int FAILED_OVER = 33793;

    // SYNC STATE
    public final int IN_UNKNOW = 100;
    public final int IN_SYNC = 102;
    public final int IN_CONSISTENT = 103;
    public final int IN_IDLE = 2;
    public final int IN_AUTO_SYNCING = 1;

    private String firstArrayId;
    private String secondArrayId;

    /**
     * Set in the constructor and on every update call, even when update receives null.
     */
    public long lastUpdated;

    /**
     * Held by reference, so update's putAll writes into the map the caller passed to the
     * constructor.
     */
    private final EnumMap<ReplicationSessionInstanceRestapi, String> replicationSession;

    public ReplicationSession(EnumMap<ReplicationSessionInstanceRestapi, String> replicationSession) {
        super();
        this.replicationSession = replicationSession;
        setArrayIds();
        // Update time
        this.lastUpdated = System.currentTimeMillis();
    }


    /**
     * Keys present in the other session overwrite ours, and keys it lacks keep their old values.
     */
    public void update(ReplicationSession replicationSession) {
        if (null != replicationSession) {
            this.replicationSession.putAll(replicationSession.replicationSession);
            setArrayIds();
        }

        // Update time
        this.lastUpdated = System.currentTimeMillis();
    }

    /**
     * Both ids are reset to "unknown" before matching, so an id that no longer matches keeps no
     * stale serials. The NFS pattern is tried first. The ID attribute must be present, since
     * matching a null id throws.
     */
    private void setArrayIds() {
        Matcher nfsSessionMatcher = Pattern.compile(nfsRepSessionRegex).matcher(this.id());
        Matcher iscsiSessionMatcher = Pattern.compile(iscsiRepSessionRegex).matcher(this.id());

        firstArrayId = "unknown";
        secondArrayId = "unknown";
        if (nfsSessionMatcher.matches()) {
            firstArrayId = nfsSessionMatcher.group(IndexNfsRepSessionID_serial1);
            secondArrayId = nfsSessionMatcher.group(IndexNfsRepSessionID_serial2);
        } else if (iscsiSessionMatcher.matches()) {
            firstArrayId = iscsiSessionMatcher.group(IndexIscsiRepSessionID_serial1);
            secondArrayId = iscsiSessionMatcher.group(IndexIscsiRepSessionID_serial2);
        }
    }

    private String get(ReplicationSessionInstanceRestapi attribute) {
        return this.replicationSession.get(attribute);
    }

    public String id() {
        return this.get(ReplicationSessionInstanceRestapi.ID);
    }

    public String sourceResource() {
        return this.get(ReplicationSessionInstanceRestapi.SOURCE_RESOURCE);
    }

    public String destinationResource() {
        return this.get(ReplicationSessionInstanceRestapi.DESTINATION_RESOURCE);
    }

    /**
     * Always FC, whatever the attributes say.
     */
    public StorageProtocol protocol() {
        return StorageProtocol.FC;
    }

    public int rpo() {
        return Integer.parseInt(this.get(ReplicationSessionInstanceRestapi.RPO));
    }

    /**
     * 0 maps to "Source", 1 to "Destination", and anything else to "Unknow"; the isLocal checks
     * compare against these strings ignoring case.
     */
    public String localRole() {
        int value = Integer.parseInt(this.get(ReplicationSessionInstanceRestapi.LOCAL_ROLE));

        if (value == 0) {
            return SOURCE;
        } else if (value == 1) {
            return DESTINATION;
        }

        return UNKNOW;
    }

    public int operationalStatus() {
        return Integer.parseInt(this.get(ReplicationSessionInstanceRestapi.OPERATIONAL_STATUS));
    }

    public int state() {
        return Integer.parseInt(this.get(ReplicationSessionInstanceRestapi.SYNC_STATE));
    }

    public String firstArrayId() {
        return firstArrayId;
    }

    public String secondArrayId() {
        return secondArrayId;
    }

    public String sourceSpaInterface() {
        return this.get(ReplicationSessionInstanceRestapi.SOURCE_SPA_INTERFACE);
    }

    public String sourceSpbInterface() {
        return this.get(ReplicationSessionInstanceRestapi.SOURCE_SPB_INTERFACE);
    }

    public String destinationSpaInterface() {
        return this.get(ReplicationSessionInstanceRestapi.DESTINATION_SPA_INTERFACE);
    }

    public String destinationSpbInterface() {
        return this.get(ReplicationSessionInstanceRestapi.DESTINATION_SPB_INTERFACE);
    }

    /**
     * Synchronous with state 102 or 103 gives SYNCHRONIZED; any other synchronous state falls
     * through to SYNC_INITIATED. For an asynchronous session the else-if is the exact negation of
     * the if, so it never reaches the final return. Example: RPO 60, progress 100 and state 2 give
     * SYNCHRONIZED, while state 1 gives SYNC_INPROGRESS.
     */
    public SyncState syncState() {
        if (this.isSynchronous()) {
            if (this.isInSync() || this.isInConsistent()) {
                return SyncState.SYNCHRONIZED;
            }
        } else {
            if (!this.isSyncProgressComplete() || !this.isIdle()) {
                return SyncState.SYNC_INPROGRESS;
            } else if (this.isSyncProgressComplete() && this.isIdle()) {
                    return SyncState.SYNCHRONIZED;
            }
        }

        return SyncState.SYNC_INITIATED;
    }

    /**
     * A missing or empty value counts as 100. An idle asynchronous session also reports 100,
     * whatever value the array gives.
     */
    public int syncProgress() {
        String syncProgress = this.get(ReplicationSessionInstanceRestapi.SYNC_PROGRESS);
        if ((syncProgress == null) || syncProgress.isEmpty()) {
            return 100;
        } else if (this.isAsynchronous() && this.isIdle()) {
            return 100;
        }

        return Integer.valueOf(syncProgress);
    }

    /**
     * A null, empty or "null" value (in any case) gives 0 before the mode is checked, so the
     * synchronous estimate applies only when some value is present. Example: synchronous at
     * progress 40 gives 60. A negative RPO matches neither branch and gives 0.
     */
    public int syncRemainingTime() {
        String time = this.get(ReplicationSessionInstanceRestapi.SYNC_TRANSER_TIME_REMAINING);

        if ((time == null) || time.isEmpty() || (time.equalsIgnoreCase("null"))) {
            return 0;
        } else {
            if (this.isSynchronous()) {
                // synchronous sessions report no remaining time; derive it from progress
                int fakeFactor = 100;
                return (fakeFactor - this.syncProgress());
            } else if(this.isAsynchronous()) {
                return Integer.parseInt(time);
            }

        }

        return 0;
    }

    @Override
    public String toString() {
        String fsString = "";

        for (ReplicationSessionInstanceRestapi attribute : this.replicationSession.keySet()) {
            fsString = fsString + attribute + "=" + this.get(attribute) + "|";
        }

        return fsString;
    }

    public boolean isFailedOver() {
        return this.operationalStatus() == this.FAILED_OVER;
    }

    public boolean isSourceFailedOver() {
        return this.isLocalSource() && this.isFailedOver();
    }

    public boolean isDestinationFailedOver() {
        return this.isLocalDestination() && this.isFailedOver();
    }

    /**
     * A negative RPO is not asynchronous, so it takes the synchronous branch here.
     */
    public boolean isActive() {
        // for async operational state is Auto_Sync_Configured (33797)
        // for sync it Active/Syncing (33805,33809)

        if (this.isAsynchronous()) {
            return this.operationalStatus() == this.AUTO_SYNC_CONFIGURED;
        } else {
            return (this.operationalStatus() == this.ACTIVE
                    || this.operationalStatus() == this.SYNCING);
        }
    }

    public boolean isActiveSource() {
        return this.isLocalSource() && this.isActive();
    }

    public boolean isActiveDestination() {
        return this.isLocalDestination() && this.isActive();
    }

    /**
     * A negative RPO makes both this and isAsynchronous false.
     */
    public boolean isSynchronous() {
        return this.rpo() == 0;
    }

    public boolean isAsynchronous() {
        return this.rpo() > 0;
    }

    public boolean isSyncProgressComplete() {
        return this.syncProgress() == 100;
    }

    public boolean isInSync() {
        return this.state() == this.IN_SYNC;
    }

    public boolean isIdle() {
        return this.state() == this.IN_IDLE;
    }

    public boolean isInUnknow() {
        return this.state() == this.IN_UNKNOW;
    }

    public boolean isInConsistent() {
        return this.state() == this.IN_CONSISTENT;
    }

    public boolean isInAutoSync() {
        return this.state() == this.IN_AUTO_SYNCING;
    }

    public boolean isLocalSource() {
        return this.localRole().equalsIgnoreCase(this.SOURCE);
    }

    public boolean isLocalDestination() {
        return this.localRole().equalsIgnoreCase(this.DESTINATION);
    }

    public boolean deviceIsLocalSource(String deviceId) {
        return this.sourceResource().equalsIgnoreCase(deviceId);
    }

    public boolean deviceIsLocalDestination(String deviceId) {
        return this.destinationResource().equalsIgnoreCase(deviceId);
    }

    /**
     * "a->b, c->d" becomes [[a, b], [c, d]]. Null is also returned for a null or empty value. A
     * pair without "->" yields a one-element array.
     */
    public ArrayList<String[]> elementPairs() {
        String elePairs = this.get(ReplicationSessionInstanceRestapi.ELEMENT_PAIRS);
        if (null == elePairs || elePairs.isEmpty()  || elePairs.equalsIgnoreCase("N/A")) {
            // returning null if element pairs is N/A
            return null;
        }
        String[] pairs = elePairs.split(",");
        ArrayList<String[]> elementPairs = new ArrayList<String[]>();

        for (String pair : pairs) {
            elementPairs.add(pair.trim().split("->"));
        }

        return elementPairs;
    }

    /**
     * Parses the attribute twice; true only when at least one pair results, so a value such as ","
     * that splits to nothing gives false.
     */
    public boolean isLunGroupSession() {
        if (null != this.elementPairs()
            && this.elementPairs().size() > 0)
        {
            return true;
        }
        return false;
    }
}
