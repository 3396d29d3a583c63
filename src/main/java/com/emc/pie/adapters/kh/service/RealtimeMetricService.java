/*
 * Reads metric values over a REST connection and creates running metric queries. readSingle
 * fetches one metric value by id and returns the first parsed value or null; readAll flattens
 * every value from the instances listing. createQuery builds a RunningMetricQueryImpl bound to a
 * connection, a query and an array id. Nothing is cached between calls.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.metric.MetricValue;
import com.emc.pie.adapters.kh.metric.MetricValueEntries;
import com.emc.pie.adapters.kh.metric.MetricValueInstances;
import com.emc.pie.adapters.kh.metric.Query;
import com.emc.pie.adapters.kh.metric.RunningMetricQuery;
import com.emc.pie.adapters.kh.metric.RunningMetricQueryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealtimeMetricService implements ResourceViewerService<MetricValue> 
{
    
    
    @Override
    public MetricValue readSingle(RestConnection connection, String id) 
    {
        // The id goes directly under /api/types/metricValue/ rather than under an instances path;
        // the reply is parsed as a collection, without wrapping.
        String request = String.format("/api/types/metricValue/%s", id);
        String jsonData = connection.request(request);
        MetricValueInstances instances = new MetricValueInstances().parse(jsonData);
        Iterator<MetricValueEntries> entriesIterator = instances.getMetricValueEntriesCollection().iterator();
        // Returns the first value of the first entries item, or null when either is empty; unlike
        // the other services, there is no id check and no catch.
        if (entriesIterator.hasNext()){
            Iterator<MetricValue> it = entriesIterator.next().getMetricValueCollection().iterator();
            if (it.hasNext()) {
                return it.next();
            }
        }
        
        return null;
    }

 

    @Override
    public Iterable<MetricValue> readAll(RestConnection connection) 
    {
        List<MetricValue> results = new ArrayList<MetricValue> ();
        // Flattens every value of every entries item in parse order; exceptions from the request
        // reach the caller.
        String request = "/api/types/metricValue/instances";
        String jsonData = connection.request(request);
        MetricValueInstances instances = new MetricValueInstances().parse(jsonData);
        
        for (MetricValueEntries instance: instances.getMetricValueEntriesCollection()) {
            for (MetricValue instanceValue: instance.getMetricValueCollection()) {
                results.add(instanceValue);
            }
        }
        return results;

    }
    

    /**
     * Static, so it needs no service instance; this method only constructs the query and sends no
     * request itself.
     */
    public static RunningMetricQuery createQuery(RestConnection connection, Query query, String arrayId) {
        return new RunningMetricQueryImpl(connection, query, arrayId);
    }
}
