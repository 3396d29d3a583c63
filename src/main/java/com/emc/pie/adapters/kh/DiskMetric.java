/*
 * Disk metrics, each built once at enum initialisation from a Query builder chain and tagged with
 * a MetricDefinition.Type; fromPath maps a query string back to its constant.
 */
package com.emc.pie.adapters.kh;

import com.emc.pie.adapters.kh.metric.Query;

public enum DiskMetric implements MetricDefinition {
    DISK_READS(new Query().sp().all().physical().disk().all().reads().build(), MetricDefinition.Type.COMPUTED),
    DISK_WRITES(new Query().sp().all().physical().disk().all().writes().build(), MetricDefinition.Type.COMPUTED),
    DISK_READ_BYTES(new Query().sp().all().physical().disk().all().readBytes().build(), MetricDefinition.Type.COMPUTED),
    DISK_WRITE_BYTES(new Query().sp().all().physical().disk().all().writeBytes().build(), MetricDefinition.Type.COMPUTED),
    DISK_AVG_RESPONSE_TIME(new Query().sp().all().physical().disk().all().responseTime().build(), MetricDefinition.Type.COMPUTED),
    DISK_UTILIZATION(new Query().sp().all().physical().disk().all().utilization().build(), MetricDefinition.Type.COMPUTED),
    DISK_TOTALCALLS(new Query().sp().all().physical().disk().all().totalCalls().build(), MetricDefinition.Type.COMPUTED);

    private Query query;
    private MetricDefinition.Type type;

    DiskMetric(Query query, MetricDefinition.Type type) {
        this.query = query;
        this.type = type;
    }

    /**
     * Scans in declaration order and returns the first exact path match, or null when nothing
     * matches, including for a null argument.
     */
    public static MetricDefinition fromPath(String path) {
        for(DiskMetric m : DiskMetric.values()) {
            if(m.path().equals(path)) return m;
        }

        return null;
    }

    @Override
    public String path() {
        return query.queryString();
    }

    /**
     * type() is not declared on MetricDefinition, so fromPath's result must be cast to DiskMetric
     * to read it.
     */
    public MetricDefinition.Type type() {
        return type;
    }
}
