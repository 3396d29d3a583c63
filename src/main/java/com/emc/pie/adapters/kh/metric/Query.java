/*
 * Holds the metric paths, sampling interval and sample count for one real-time metric request, and
 * joins the paths into a comma-separated string. Paths come in through the constructors or
 * addPath, both of which drop empty strings. sp() starts the fluent chain of step builders that
 * spells out a single path. Static helpers turn a path back into a metric definition by asking the
 * storage-processor, LUN and disk lookups in that order, and build a TerminalStep from
 * definitions.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.adapters.kh.DiskMetric;
import com.emc.pie.adapters.kh.LunMetric;
import com.emc.pie.adapters.kh.MetricDefinition;
import com.emc.pie.adapters.kh.StorageProcessorMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {
    private String interval;
    private String maximumSamples;
    private List<String> paths;

    /**
     * An empty query string adds no path, so the list can start empty; interval and sample count
     * stay strings until RunningMetricQueryImpl parses them as numbers.
     */
    public Query(String queryString, String interval, String maximumSamples) {
        this.paths = new ArrayList<String>();
        if (!queryString.isEmpty()) {
            this.paths.add(queryString);
        }
        this.interval = interval;
        this.maximumSamples = maximumSamples;
    }

    /**
     * Leaves interval and maximumSamples null; only the path is set.
     */
    public Query(String queryString) {
        this.paths = new ArrayList<String>();
        if (!queryString.isEmpty()) {
            this.paths.add(queryString);
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so addPath later adds to that same list.
     */
    public Query(List<String> paths, String interval, String maximumSamples) {
        this.paths = paths;
        this.interval = interval;
        this.maximumSamples = maximumSamples;
    }

    /**
     * Defaults to interval "300" and maximumSamples "16" with no paths.
     */
    public Query() {
        this.interval = "300";
        this.maximumSamples = "16";
        this.paths = new ArrayList<String>();
    }

    /**
     * The chain started here builds its own string and never adds it to this query's paths; pass
     * its result to addPath or a constructor.
     */
    public Sp sp() {
        return new Sp("sp.");
    }

    /**
     * Returns this so several addPath calls can be chained.
     */
    public Query addPath(String path) {
        if (!path.isEmpty()) {
            this.paths.add(path);
        }
        return this;
    }

    List<String> paths() {
        return Collections.unmodifiableList(this.paths);
    }

    public String queryString() {
        return queryString(this.paths);
    }

    /**
     * Skips entries that are empty, a single space or a pair of double quotes, and joins the rest
     * with commas; for example ["a", "", "b"] gives "a,b", and an empty list gives "".
     */
    public static String queryString(List<String> paths) {
        String query = "";

        for (String p : paths) {
            if (!p.isEmpty() && !p.equals("\"\"") && !p.equals(" ")) {
                query = query + p + ",";
            }
        }

        // Every kept path adds a trailing comma, so exactly one is removed here.
        if (query.endsWith(",")) {
            query = query.substring(0, query.length() - 1);
        }

        // Removes one leading comma, which can only come from a kept path that itself starts with
        // a comma.
        if (query.startsWith(",")) {
            query = query.substring(1, query.length());
        }

        return query;
    }

    public String maximumSamples() {
        return this.maximumSamples;
    }

    public String interval() {
        return this.interval;
    }

    /**
     * Returns the first non-null match in the order storage processor, LUN, disk, or null if no
     * lookup recognises the path.
     */
    public static MetricDefinition fromPath(String path) {
        MetricDefinition metricDefinition = StorageProcessorMetric.fromPath(path);
        if (metricDefinition != null) {
            return metricDefinition;
        }

        metricDefinition = LunMetric.fromPath(path);
        if (metricDefinition != null) {
            return metricDefinition;
        }

        metricDefinition = DiskMetric.fromPath(path);
        if (metricDefinition != null) {
            return metricDefinition;
        }

        return null;
    }

    /**
     * Collects each definition's path in argument order; with no arguments the TerminalStep gets
     * an empty list.
     */
    public static TerminalStep withMetrics(MetricDefinition... metrics) {
        List<String> paths = new ArrayList<String>();
        for (MetricDefinition m : metrics) {
            paths.add(m.path());
        }
        return new TerminalStep(paths);
    }

    /**
     * Flattens several arrays of definitions into one path list, keeping the order of arrays and
     * of entries within each.
     */
    public static TerminalStep withMetrics(MetricDefinition[]... metrics) {
        List<String> paths = new ArrayList<String>();
        for (MetricDefinition[] metricCollection : metrics) {
            for (MetricDefinition m : metricCollection) {
                paths.add(m.path());
            }
        }
        return new TerminalStep(paths);
    }
}
