/*
 * Declares a metric query that stays open on the array and is polled: query() returns the latest
 * samples as flat rows, close() ends it, and expiration, arrayId and queryId describe it. Payload
 * carries one numeric sample for one object id on one storage processor. The nested Sp enum names
 * the two processors and their display labels.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.adapters.kh.MetricDefinition;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.DoubleValue;

import java.util.List;

public interface RunningMetricQuery {

    /**
     * One row of a poll result, built by RunningMetricQueryImpl.metricsById; all fields are final.
     */
    class Payload {
        private final String arrayId;
        private final String id;
        private final MetricDefinition metricDefinition;
        private final DoubleValue metricValue;
        private final Sp sp;
        private final DateValue timestamp;

        public Payload(String arrayId, String id, MetricDefinition metricDefinition, DoubleValue metricValue, Sp sp, DateValue timestamp) {
            this.arrayId = arrayId;
            this.id = id;
            this.metricDefinition = metricDefinition;
            this.metricValue = metricValue;
            this.sp = sp;
            this.timestamp = timestamp;
        }

        public String arrayId() {
            return this.arrayId;
        }

        /**
         * Strips every double-quote character on each call, so a stored id of "\"abc\"" reads as
         * abc while the field keeps the quotes.
         */
        public String id() {
            return this.id.replaceAll("\"", "");
        }

        public MetricDefinition metricDefinition() {
            return this.metricDefinition;
        }

        public DoubleValue metricValue() {
            return this.metricValue;
        }

        public Sp sp() {
            return this.sp;
        }

        public DateValue timestamp() {
            return this.timestamp;
        }
    }

    List<Payload> query();

    void close();

    DateValue expiration();

    String arrayId();

    String queryId();

    /**
     * Nested enum that Payload uses; inside this interface the name Sp refers to this enum, not
     * the path-builder class of the same name.
     */
    enum Sp {
        SPA("SP A"),
        SPB("SP B");

        private String name;

        Sp(String name) {
            this.name = name;
        }

        public String displayName() {
            return this.name;
        }
    }
}
