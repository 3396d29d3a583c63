/*
 * Lists storage processor metrics, each pairing a query built with the fluent Query builder and a
 * MetricDefinition.Type. path() exposes the built query string, and fromPath maps such a string
 * back to its constant by scanning the constants in declaration order. Every query starts from
 * sp().all(), and the rest of the chain picks the area: block cache, fibre channel, storage, CPU,
 * CIFS, network or NFS.
 */
package com.emc.pie.adapters.kh;

import com.emc.pie.adapters.kh.metric.Query;

public enum StorageProcessorMetric implements MetricDefinition {
    /**
     * This is the only FACT-typed constant; the other block cache figures are all COUNTER.
     */
    BLOCK_CACHE_DIRTY_BYTES(new Query().sp().all().blockCache().global().summary().dirtyBytes().build(), MetricDefinition.Type.FACT),
    BLOCK_CACHE_READ_HITS(new Query().sp().all().blockCache().global().summary().readHits().build(), MetricDefinition.Type.COUNTER),
    BLOCK_CACHE_READ_MISSES(new Query().sp().all().blockCache().global().summary().readMisses().build(), MetricDefinition.Type.COUNTER),
    FIBRE_CHANNEL_BLOCK_SIZE(new Query().sp().all().fibreChannel().blockSize().build(), MetricDefinition.Type.COUNTER),
    BLOCK_CACHE_FLUSHES(new Query().sp().all().blockCache().global().summary().flushes().build(), MetricDefinition.Type.COUNTER),
    BLOCK_CACHE_FLUSHED_BLOCKS(new Query().sp().all().blockCache().global().summary().flushedBlocks().build(), MetricDefinition.Type.COUNTER),
    BLOCK_CACHE_WRITE_HITS(new Query().sp().all().blockCache().global().summary().writeHits().build(), MetricDefinition.Type.COUNTER),
    BLOCK_CACHE_WRITE_MISSES(new Query().sp().all().blockCache().global().summary().writeMisses().build(), MetricDefinition.Type.COUNTER),
    /**
     * These are the storage summary read and write counts and block counts, all typed COUNTER.
     */
    SP_READS(new Query().sp().all().storage().summary().reads().build(), MetricDefinition.Type.COUNTER),
    SP_READ_BLOCKS(new Query().sp().all().storage().summary().readBlocks().build(), MetricDefinition.Type.COUNTER),
    SP_WRITES(new Query().sp().all().storage().summary().writes().build(), MetricDefinition.Type.COUNTER),
    SP_WRITE_BLOCKS(new Query().sp().all().storage().summary().writeBlocks().build(), MetricDefinition.Type.COUNTER),
    /**
     * This is the only COMPUTED constant.
     */
    SP_CPU_UTILIZATION(new Query().sp().all().cpu().summary().utilization().build(), MetricDefinition.Type.COMPUTED),
    /**
     * These CIFS figures come from global().basic(); the SMB1 and SMB2 groups further down use
     * per-dialect sets instead.
     */
    CIFS_READ_OPERATIONS(new Query().sp().all().cifs().global().basic().reads().build(), MetricDefinition.Type.COUNTER),
    CIFS_READ_BYTES(new Query().sp().all().cifs().global().basic().readBytes().build(), MetricDefinition.Type.COUNTER),
    CIFS_WRITE_OPERATIONS(new Query().sp().all().cifs().global().basic().writes().build(), MetricDefinition.Type.COUNTER),
    CIFS_WRITE_BYTES(new Query().sp().all().cifs().global().basic().writeBytes().build(), MetricDefinition.Type.COUNTER),
    NETWORK_BYTES_READ(new Query().sp().all().net().basic().inBytes().build(), MetricDefinition.Type.COUNTER),
    NETWORK_BYTES_WRITTEN(new Query().sp().all().net().basic().outBytes().build(), MetricDefinition.Type.COUNTER),
    NFS_READ_OPERATIONS(new Query().sp().all().nfs().basic().reads().build(), MetricDefinition.Type.COUNTER),
    NFS_BYTES_READ(new Query().sp().all().nfs().basic().readBytes().build(), MetricDefinition.Type.COUNTER),
    NFS_WRITE_OPERATIONS(new Query().sp().all().nfs().basic().writes().build(), MetricDefinition.Type.COUNTER),
    NFS_BYTES_WRITTEN(new Query().sp().all().nfs().basic().writeBytes().build(), MetricDefinition.Type.COUNTER),
    /**
     * NFS v2 and v3 each split into io().all() request counters and op().all() per-operation
     * figures, and the per-operation figures are FACT_SET.
     */
    NFS_V2_READ_REQUESTS(new Query().sp().all().nfs().v2().io().all().reads().build(), MetricDefinition.Type.COUNTER),
    NFS_V2_WRITE_REQUESTS(new Query().sp().all().nfs().v2().io().all().writes().build(), MetricDefinition.Type.COUNTER),
    NFS_V2_OPERATIONS_CALLS(new Query().sp().all().nfs().v2().op().all().calls().build(), MetricDefinition.Type.FACT_SET),
    NFS_V2_OPERATIONS_AVERAGE_TIME(new Query().sp().all().nfs().v2().op().all().avgTime().build(), MetricDefinition.Type.FACT_SET),
    NFS_V2_OPERATIONS_FAILURES(new Query().sp().all().nfs().v2().op().all().failures().build(), MetricDefinition.Type.FACT_SET),
    NFS_V3_READ_REQUESTS(new Query().sp().all().nfs().v3().io().all().reads().build(), MetricDefinition.Type.COUNTER),
    NFS_V3_WRITE_REQUESTS(new Query().sp().all().nfs().v3().io().all().writes().build(), MetricDefinition.Type.COUNTER),
    NFS_V3_OPERATIONS_CALLS(new Query().sp().all().nfs().v3().op().all().calls().build(), MetricDefinition.Type.FACT_SET),
    NFS_V3_OPERATIONS_AVERAGE_TIME(new Query().sp().all().nfs().v3().op().all().avgTime().build(), MetricDefinition.Type.FACT_SET),
    NFS_V3_OPERATIONS_FAILURES(new Query().sp().all().nfs().v3().op().all().failures().build(), MetricDefinition.Type.FACT_SET),
    /**
     * SMB1 and SMB2 share one shape: four basic counters, then per-operation calls and average,
     * minimum and maximum times as FACT_SET. The NFS per-operation sets have failures instead of
     * minimum and maximum.
     */
    CIFS_SMB1_READS(new Query().sp().all().cifs().smb1().basic().reads().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB1_BYTES_READ(new Query().sp().all().cifs().smb1().basic().readBytes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB1_WRITES(new Query().sp().all().cifs().smb1().basic().writes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB1_BYTES_WRITTEN(new Query().sp().all().cifs().smb1().basic().writeBytes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB1_OPERATIONS_CALLS(new Query().sp().all().cifs().smb1().op().all().calls().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB1_OPERATIONS_AVG_TIME(new Query().sp().all().cifs().smb1().op().all().avgTime().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB1_OPERATIONS_MIN_TIME(new Query().sp().all().cifs().smb1().op().all().minTime().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB1_OPERATIONS_MAX_TIME(new Query().sp().all().cifs().smb1().op().all().maxTime().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB2_READ_OPERATIONS(new Query().sp().all().cifs().smb2().basic().reads().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB2_BYTES_READ(new Query().sp().all().cifs().smb2().basic().readBytes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB2_WRITE_OPERATIONS(new Query().sp().all().cifs().smb2().basic().writes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB2_BYTES_WRITTEN(new Query().sp().all().cifs().smb2().basic().writeBytes().build(), MetricDefinition.Type.COUNTER),
    CIFS_SMB2_OPERATIONS_CALLS(new Query().sp().all().cifs().smb2().op().all().calls().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB2_OPERATIONS_AVG_TIME(new Query().sp().all().cifs().smb2().op().all().avgTime().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB2_OPERATIONS_MIN_TIME(new Query().sp().all().cifs().smb2().op().all().minTime().build(), MetricDefinition.Type.FACT_SET),
    CIFS_SMB2_OPERATIONS_MAX_TIME(new Query().sp().all().cifs().smb2().op().all().maxTime().build(), MetricDefinition.Type.FACT_SET);

    /**
     * Both fields are set once by the constructor, so each query is built once per constant rather
     * than on each path() call.
     */
    private Query query;
    private Type type;

    private StorageProcessorMetric(Query query, Type type) {
        this.query = query;
        this.type = type;
    }

    /**
     * Compares by string equality against each constant's path(). An unknown path, a path in
     * different case, or null returns null. If two constants produced the same path, the earlier
     * one would be returned.
     */
    public static MetricDefinition fromPath(String path) {
        for (MetricDefinition m : StorageProcessorMetric.values()) {
            if (m.path().equals(path)) {
                return m;
            }
        }

        return null;
    }

    /**
     * Asks the stored query for its string on every call.
     */
    @Override
    public String path() {
        return query.queryString();
    }

    /**
     * Returns the type given in the declaration, for example COUNTER for SP_READS.
     */
    public Type type() {
        return type;
    }
}
