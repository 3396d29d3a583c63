/*
 * Reads host IP port records (name, type, address, host) through a read-only service that has no
 * mutator methods. Each read tries the request once and on ClientRequestException hands the same
 * request to GetRequestRetryHelper.retry. readSingle wraps the one-object body as a single entry
 * so HostIPPortInstances.parse can read it the same way as readAll's list response.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.host.ipport.HostIPPort;
import com.emc.pie.adapters.kh.host.ipport.HostIPPortEntries;
import com.emc.pie.adapters.kh.host.ipport.HostIPPortInstances;

import java.util.ArrayList;
import java.util.List;

public class HostIpPortService implements ResourceViewerService<HostIPPort> {

    /**
     * This is a '?' query suffix, so it has to end the path in both reads. The id field is not in
     * the list, yet readSingle checks getid().
     */
    private static String FIELDS = "?fields=name,type,address,host";

    @Override
    public HostIPPort readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/hostIPPort/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            // If the retry also yields null, the null check below ends the read.
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return null;
        }
        HostIPPortInstances instances = (new HostIPPortInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            HostIPPort item = instances.getHostIPPortEntriesCollection().iterator().next()
                    .getHostIPPortCollection().iterator().next();
            // A missing item or a null id throws into the catch, and an empty id string is treated
            // as not found. Each of these gives null.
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
    public Iterable<HostIPPort> readAll(RestConnection connection) {
        List<HostIPPort> hostIpPorts = new ArrayList<>();
        String request = "/api/types/hostIPPort/instances" + FIELDS;
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            // A failed read returns an empty list, not null.
            return hostIpPorts;
        }

        HostIPPortInstances instances = (new HostIPPortInstances()).parse(response);
        // Ports from all entries are added to one flat list.
        for(HostIPPortEntries entries: instances.getHostIPPortEntriesCollection()) {
            for(HostIPPort host: entries.getHostIPPortCollection()) {
                hostIpPorts.add(host);
            }
        }

        return hostIpPorts;
    }
}
