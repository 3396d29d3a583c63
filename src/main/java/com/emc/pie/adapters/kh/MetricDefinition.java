/*
 * Metric contract implemented by DiskMetric and LunMetric; each metric is identified by its path()
 * string.
 */
package com.emc.pie.adapters.kh;

public interface MetricDefinition {
    enum Type {
        COUNTER, COMPUTED, FACT, FACT_SET
    }

    String path();
}
