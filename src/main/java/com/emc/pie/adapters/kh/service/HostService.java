/*
 * Reads host records with only name, type, OS type and IP port links requested. readSingle and
 * readAll share one pattern: build the request, try it once, fall back to
 * GetRequestRetryHelper.retry on ClientRequestException, and treat a null response as no data.
 * readSingle embeds the single-object body in an entries/content wrapper so HostInstances.parse
 * handles both reads. The mutator methods return null or do nothing without any request.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.host.Host;
import com.emc.pie.adapters.kh.host.HostEntries;
import com.emc.pie.adapters.kh.host.HostInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HostService implements
                                     ResourceViewerService<Host>,
                                     ResourceMutatorService<Host> {

    /**
     * This '?' query suffix must be the last part of the path. For example, id "h1" gives
     * "/api/instances/host/h1?fields=name,type,osType,hostIPPorts".
     */
    private static String FIELDS = "?fields=name,type,osType,hostIPPorts";

    @Override
    public Host readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/host/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            // The exception is swallowed here. The retry's return value, possibly null, replaces
            // the response.
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return null;
        }
        // The body is placed as the content of a one-element entries array so it parses like one
        // entry of a list response.
        HostInstances instances = (new HostInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            Host item = instances.getHostEntriesCollection().iterator().next()
                    .getHostCollection().iterator().next();
            // A missing item or a null id throws and is caught below, and an empty id is treated
            // as not found. Each of these returns null.
            if (item.getid().value().isEmpty()) {
                return null;
            } else {
                return item;
            }
        }
        catch (Exception ex) {
            return null;
        }
    }

    @Override
    public Iterable<Host> readAll(RestConnection connection) {
        List<Host> hosts = new ArrayList<>();
        String request = "/api/types/host/instances" + FIELDS;
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return hosts;
        }

        HostInstances instances = (new HostInstances()).parse(response);
        // The nested loops flatten every entry's hosts into one list in parse order.
        for(HostEntries entries: instances.getHostEntriesCollection()) {
            for(Host host: entries.getHostCollection()) {
                hosts.add(host);
            }
        }

        return hosts;
    }

    @Override
    public Host create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public Host modify(RestConnection connection, String id, Map<String, Object> details) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }
}
