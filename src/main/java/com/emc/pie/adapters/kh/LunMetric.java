/*
 * LUN metrics built once at enum initialisation from Query builder chains; reads and writes are
 * tagged COUNTER and the rest COMPUTED. fromPath maps a query string back to its constant.
 */
package com.emc.pie.adapters.kh;

import com.emc.pie.adapters.kh.metric.Query;

public enum LunMetric implements MetricDefinition {
    LUN_READS(new Query().sp().all().storage().lun().all().reads().build(), MetricDefinition.Type.COUNTER),
    LUN_WRITES(new Query().sp().all().storage().lun().all().writes().build(), MetricDefinition.Type.COUNTER),
    LUN_QUEUE_LENGTH(new Query().sp().all().storage().lun().all().queueLength().build(), MetricDefinition.Type.COMPUTED),
    LUN_READ_BYTES(new Query().sp().all().storage().lun().all().readBytes().build(), MetricDefinition.Type.COMPUTED),
    LUN_WRITE_BYTES(new Query().sp().all().storage().lun().all().writeBytes().build(), MetricDefinition.Type.COMPUTED),
    LUN_TOTALCALLS(new Query().sp().all().storage().lun().all().totalCalls().build(), MetricDefinition.Type.COMPUTED);

    private Query query;
    private MetricDefinition.Type type;

    LunMetric(Query query, MetricDefinition.Type type) {
        this.query = query;
        this.type = type;
    }

    /**
     * Returns the first constant in declaration order whose path equals the argument, or null when
     * nothing matches or the argument is null.
     */
    public static MetricDefinition fromPath(String path) {
        for(LunMetric m : LunMetric.values()) {
            if(m.path().equals(path)) return m;
        }

        return null;
    }

    @Override
    public String path() {
        return query.queryString();
    }

    /**
     * Reachable only through the LunMetric type, since MetricDefinition declares just path().
     */
    public MetricDefinition.Type type() {
        return type;
    }
}
