/*
 * Runs a metric query on the array over a REST connection and turns its results into Payload rows.
 * The first query() call posts the query's paths, interval and sample count to create a real-time
 * query; later calls check with a GET that it still exists and recreate it if not, then fetch the
 * results filtered by query id. Results are grouped by metric definition, reduced to the latest
 * sample per path, and split into one Payload per key of the spa and spb maps. runningQuery and
 * expiration are the only state that changes after construction, and close() deletes the query on
 * the server.
 */
package com.emc.pie.adapters.kh.metric;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.MetricDefinition;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.polyglot.value.DateValue;
import com.emc.pie.polyglot.value.DoubleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RunningMetricQueryImpl implements RunningMetricQuery {

    private static final Logger log = LoggerFactory.getLogger(RunningMetricQueryImpl.class);

    private final RestConnection connection;
    private final Query query;
    private final String arrayId;

    /**
     * Handle of the query on the server; null before the first query() call, and also after a
     * creation whose response was null.
     */
    private MetricRealTimeQuery runningQuery = null;

    /**
     * Set only when a valid query is polled, so it stays null until the first successful poll.
     */
    private DateValue expiration = null;

    public RunningMetricQueryImpl(RestConnection connection, Query query, String arrayId) {
        this.connection = connection;
        this.query = query;
        this.arrayId = arrayId;
    }

    @Override
    public List<Payload> query() {

        if (runningQuery == null) {
            log.debug("Previous metric query does not exist, creating one now...");
            runningQuery = requestMetrics();
            logQuery("Created query:", runningQuery, arrayId);
        } else if (queryObjectIsValid(runningQuery)) {
            if (!queryExists(runningQuery, connection)) {
                log.debug(String.format("Previous metric query id=%s has expired or been closed.  Creating new query...", runningQuery.getid().value()));
                runningQuery = requestMetrics();
                logQuery("Created query:", runningQuery, arrayId);
            }
        }

        // Only a valid handle is polled; if creation returned null, the caller gets an empty list
        // rather than an exception.
        if (queryObjectIsValid(runningQuery)) {

            expiration = runningQuery.getexpiration();
            logQuery("Polling existing query:", runningQuery, arrayId);
            // Builds the filter "queryId eq <id>" with spaces encoded as %20; the id is appended
            // without further encoding.
            String request = "/api/types/metricQueryResult/instances/?filter=queryId%20eq%20".concat(runningQuery.getid().value());
            // parseResponse groups the raw values by metric definition and metricsById flattens
            // them into rows.
            return metricsById(parseResponse(connection.request(request)), arrayId);

        } else {

            return new ArrayList<Payload>();
        }

    }

    @Override
    public DateValue expiration() {
        return expiration;
    }

    /**
     * The handle is not cleared after the DELETE, so a later query() sends the deleted id to
     * queryExists before deciding to recreate.
     */
    @Override
    public void close() {
        if (runningQuery != null) {
            String resource = String.format("/api/instances/metricRealTimeQuery/%s", runningQuery.getid().value());
            connection.request(RestConnection.Method.DELETE, resource);
        }
    }

    /**
     * Sends the paths as a read-only list, the interval as a long and the sample count as an int;
     * a null or non-numeric interval or count throws NumberFormatException before any request is
     * made.
     */
    public MetricRealTimeQuery requestMetrics() {
        String resource = "/api/types/metricRealTimeQuery/instances/";
        java.util.Map<String, Object> postBody = new HashMap<String, Object>();
        postBody.put("paths", query.paths());
        postBody.put("interval", Long.parseLong(query.interval()));
        postBody.put("maximumSamples", Integer.parseInt(query.maximumSamples()));
        String response = connection.request(RestConnection.Method.POST, "/api/types/metricRealTimeQuery/instances/", postBody);
        // A null response is logged and returned as null, which query() treats as having no valid
        // query.
        if (response == null) {
            log.error(String.format("Error making request for metrics with %s", resource));
            return null;
        } else {
            return new MetricRealTimeQueryInstances().parse(response).getMetricRealTimeQuery();
        }
    }

    /**
     * For each returned entry and each value in it, looks up the metric definition from the
     * value's path and appends the value to that definition's list; a null response yields an
     * empty map. Paths that match no definition all land under the null key, which HashMap
     * accepts. Two values whose paths map to the same definition end up in one list of two.
     */
    public static Map<MetricDefinition, List<MetricValue>> parseResponse(String response) {
        Map<MetricDefinition, List<MetricValue>> metricsMapping = new HashMap<MetricDefinition, List<MetricValue>>();
        if (response != null) {
            Iterable<MetricValueEntries> instances = new MetricValueInstances().parse(response).getMetricValueEntriesCollection();
            for (MetricValueEntries mve : instances) {
                for (MetricValue v : mve.getMetricValueCollection()) {

                    MetricDefinition metric = Query.fromPath(v.getpath().value());
                    // Fetch-or-create, then put: for an existing list the put stores the same list
                    // again.
                    List<MetricValue> metricValues = metricsMapping.get(metric);
                    if (metricValues == null) {
                        metricValues = new ArrayList<MetricValue>();
                    }
                    metricValues.add(v);
                    metricsMapping.put(metric, metricValues);
                }
            }
        }
        return metricsMapping;
    }

    /**
     * For each definition, keeps the latest value per path, then emits one Payload per key in the
     * spa map and one per key in the spb map, all sharing that value's timestamp. A value with spa
     * {a, b} and spb {a} gives three rows. Row order follows HashMap iteration and is not fixed.
     */
    public static List<Payload> metricsById(Map<MetricDefinition, List<MetricValue>> metrics, String arrayId) {

        List<Payload> payloadCollection = new ArrayList<Payload>();
        for (Map.Entry<MetricDefinition, List<MetricValue>> m : metrics.entrySet()) {
            for (MetricValue mv : removeDuplicatesWithEarlierTimestamp(m.getValue())) {
                Map<String, DoubleValue> spaMetrics = mv.getValues().getSpa().getKeyValueMap();
                Map<String, DoubleValue> spbMetrics = mv.getValues().getSpb().getKeyValueMap();

                for (Map.Entry<String, DoubleValue> ma : spaMetrics.entrySet()) {
                    payloadCollection.add(new Payload(arrayId, ma.getKey(), m.getKey(), ma.getValue(), Sp.SPA, mv.gettimestamp()));
                }
                for (Map.Entry<String, DoubleValue> mb : spbMetrics.entrySet()) {
                    payloadCollection.add(new Payload(arrayId, mb.getKey(), m.getKey(), mb.getValue(), Sp.SPB, mv.gettimestamp()));
                }
            }
        }
        return payloadCollection;
    }

    /**
     * Keeps one value per path. When a value for the same path is already stored and both
     * timestamps are present and valid, the later timestamp wins. On a tie the current value
     * replaces the stored one, because isAfter is false for equal times. If either timestamp is
     * missing or invalid, the current value simply replaces the stored one. Values whose path is
     * null or invalid are dropped. The result is the map's values view, in no fixed order.
     */
    private static Iterable<MetricValue> removeDuplicatesWithEarlierTimestamp(Iterable<MetricValue> metrics) {
        Map<String, MetricValue> addedMetrics = new HashMap<String, MetricValue>();

        for (MetricValue mv : metrics) {

            MetricValue alreadyAddedMetric = addedMetrics.get(mv.getpath().value());

            if (alreadyAddedMetric != null &&
                    !alreadyAddedMetric.gettimestamp().isNull() &&
                    alreadyAddedMetric.gettimestamp().isValid() &&
                    !mv.gettimestamp().isNull() &&
                    mv.gettimestamp().isValid()) {


                DateTime alreadyAddedMetricTime = new DateTime(alreadyAddedMetric.gettimestamp().value());
                DateTime currentMetricTime = new DateTime(mv.gettimestamp().value());
                if (alreadyAddedMetricTime.isAfter(currentMetricTime)) {
                    // Reassigning the loop variable leaves the map unchanged, so the stored, later
                    // sample is kept.
                    mv = alreadyAddedMetric;
                } else {
                    if (!mv.getpath().isNull() && mv.getpath().isValid()) {
                        addedMetrics.put(mv.getpath().value(), mv);
                    }
                }
            } else {
                if (!mv.getpath().isNull() && mv.getpath().isValid()) {
                    addedMetrics.put(mv.getpath().value(), mv);
                }
            }
        }

        return addedMetrics.values();
    }

    /**
     * Treats any ClientRequestException from the GET as the query being gone; other exceptions
     * pass through, the response body is ignored, and a null query gives false.
     */
    private static boolean queryExists(MetricRealTimeQuery query, RestConnection connection) {
        if (query != null) {
            String resource = String.format("/api/instances/metricRealTimeQuery/%s", query.getid().value());
            try {
                connection.request(RestConnection.Method.GET, resource);
            } catch (ClientRequestException ex) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires a non-empty id and a present, valid expiration and interval; maximumSamples is not
     * checked here.
     */
    private static boolean queryObjectIsValid(MetricRealTimeQuery query) {
        if (query != null &&
                !query.getid().isNull() && !query.getid().value().isEmpty() &&
                !query.getexpiration().isNull() && query.getexpiration().isValid() &&
                !query.getinterval().isNull() && query.getinterval().isValid()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs the details at debug level only when the handle is valid; otherwise it writes a warning
     * instead.
     */
    private static void logQuery(String prefixMessage, MetricRealTimeQuery query, String arrayId) {

        if (queryObjectIsValid(query)) {
            log.debug(String.format("%s {id=%s, interval=%s, max samples=%s, expiration=%s, array id=%s}", prefixMessage, query.getid().value(), query.getinterval().value(), query.getmaximumSamples().value(), query.getexpiration().value(), arrayId));
        } else {
            log.warn("Unable to log query details because query object was invalid.");
        }
    }

    @Override
    public String arrayId() {
        return arrayId;
    }

    /**
     * Returns "" before a query has been created or when its id is null.
     */
    @Override
    public String queryId() {
        if (runningQuery == null || runningQuery.getid().isNull()) {
            return "";
        } else {
            return runningQuery.getid().value();
        }
    }
}
