/*
 * Reads host initiator records, requesting only the id, parent host, initiator id and ignored
 * flag. Both reads first try the request once and, on ClientRequestException, pass the same
 * request string to GetRequestRetryHelper.retry. A null result from that path means no data:
 * readSingle gives null and readAll gives an empty list. readSingle reshapes the one-object body
 * into the list shape so both reads share HostInitiatorInstances.parse. The create, modify and
 * delete methods do not use the connection.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.host.initiator.HostInitiator;
import com.emc.pie.adapters.kh.host.initiator.HostInitiatorEntries;
import com.emc.pie.adapters.kh.host.initiator.HostInitiatorInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HostInitiatorService implements
        ResourceViewerService<HostInitiator>,
        ResourceMutatorService<HostInitiator> {

    /**
     * This is a query suffix beginning with '?', so it must be the last part of any path it is
     * appended to.
     */
    private static String FIELDS = "?fields=id,parentHost,initiatorId,isIgnored";

    @Override
    public HostInitiator readSingle(RestConnection connection, String id) {
        // Example: id "abc" gives
        // "/api/instances/hostInitiator/abc?fields=id,parentHost,initiatorId,isIgnored".
        String request = String.format("/api/instances/hostInitiator/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            // The ClientRequestException is not rethrown. The helper's result replaces the
            // response, including a null result.
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return null;
        }
        // Wrapping the body as the content of a single entry matches the shape readAll's response
        // is parsed from.
        HostInitiatorInstances instances = (new HostInitiatorInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            HostInitiator item = instances.getHostInitiatorEntriesCollection().iterator().next()
                    .getHostInitiatorCollection().iterator().next();
            // An empty collection or a null id throws and ends in the catch, and an empty id is
            // rejected here. All three cases give null.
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
    public Iterable<HostInitiator> readAll(RestConnection connection) {
        List<HostInitiator> hostInitiators = new ArrayList<>();
        String request = "/api/types/hostInitiator/instances" + FIELDS;
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            // This returns the same empty list as a type with no instances, so callers cannot tell
            // the two apart.
            return hostInitiators;
        }

        HostInitiatorInstances instances = (new HostInitiatorInstances()).parse(response);
        // Initiators from every entry are flattened into one list in parse order.
        for(HostInitiatorEntries entries: instances.getHostInitiatorEntriesCollection()) {
            for(HostInitiator host: entries.getHostInitiatorCollection()) {
                hostInitiators.add(host);
            }
        }

        return hostInitiators;
    }

    @Override
    public HostInitiator create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public HostInitiator modify(RestConnection connection, String id, Map<String, Object> details) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }
}
