/*
 * Reads host container records over a RestConnection. readAll fetches the type's instance list and
 * flattens every entry's containers into one list. readSingle fetches one instance by id and
 * reshapes the body so the same HostContainerInstances parser can read it. The create, modify and
 * delete methods do not touch the connection.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.host.container.HostContainer;
import com.emc.pie.adapters.kh.host.container.HostContainerEntries;
import com.emc.pie.adapters.kh.host.container.HostContainerInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HostContainerService implements
        ResourceViewerService<HostContainer>,
        ResourceMutatorService<HostContainer> {

    @Override
    public HostContainer readSingle(RestConnection connection, String id) {
        // The id goes into the path unchanged and no field list is appended. There is no try
        // block, so any exception from the request reaches the caller.
        String response = connection.request(String.format("/api/instances/hostContainer/%s", id));
        // Placing the single object as the content of a one-element entries array gives it the
        // shape readAll parses, so one parser serves both reads.
        HostContainerInstances instances = (new HostContainerInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            HostContainer item = instances.getHostContainerEntriesCollection().iterator().next()
                    .getHostContainerCollection().iterator().next();
            // An empty collection makes next() throw, and a null id throws on value(); the catch
            // turns both into null. An empty id string is also reported as not found.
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
    public Iterable<HostContainer> readAll(RestConnection connection) {
        List<HostContainer> hosts = new ArrayList<>();
        String response = connection.request("/api/types/hostContainer/instances");

        HostContainerInstances instances = (new HostContainerInstances()).parse(response);
        // Each entry may hold several containers, and all of them are appended in parse order.
        for(HostContainerEntries entries: instances.getHostContainerEntriesCollection()) {
            for(HostContainer host: entries.getHostContainerCollection()) {
                hosts.add(host);
            }
        }

        return hosts;
    }

    @Override
    public HostContainer create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public HostContainer modify(RestConnection connection, String id, Map<String, Object> details) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }
}
