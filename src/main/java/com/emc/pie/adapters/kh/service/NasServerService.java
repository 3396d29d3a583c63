/*
 * Reads NAS servers, with their name and file interface fields, over a REST connection. readSingle
 * wraps the single-instance reply in an entries/content envelope before parsing, while readAll
 * parses the collection reply directly and flattens it. create, modify and delete send nothing;
 * create and modify return null.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.nas.NasServer;
import com.emc.pie.adapters.kh.nas.NasServerEntries;
import com.emc.pie.adapters.kh.nas.NasServerInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NasServerService implements ResourceViewerService<NasServer>, ResourceMutatorService<NasServer>
{
    private static final Logger log = LoggerFactory.getLogger(NasServerService.class);
    private static final JobService jobService = new JobService();
    private static String FIELDS = "?fields=name,fileInterface";

    @Override
    public NasServer readSingle(RestConnection connection, String id) {
        String request = String.format("/api/instances/nasServer/%s%s", id, FIELDS);
        // The read has no retry or catch, so an exception from the request reaches the caller.
        String jsonData = connection.request(request);
        NasServerInstances thisInst = new NasServerInstances().parse("{\"entries\": [{\"content\": " + jsonData + "}]}");
        NasServer item;
        try {
            // Returns the first parsed server; an empty id, or any exception while walking the
            // result, gives null.
            item = thisInst.getNasServerEntriesCollection().iterator().next().getNasServerCollection().iterator().next();
            if (item.getid().value().isEmpty()) {
                item = null;
            }
        } catch (Exception e) {
            item = null;
        }
        return item;
    }

    @Override
    public Iterable<NasServer> readAll(RestConnection connection) {
        // Flattens every server of every entries item into one list in parse order; an empty reply
        // gives an empty list.
        List<NasServer> lunsList = new ArrayList<NasServer>();
        String request = "/api/types/nasServer/instances" + FIELDS;
        String jsonData = connection.request(request);
        NasServerInstances thisInst = new NasServerInstances().parse(jsonData);

        for (NasServerEntries entry : thisInst.getNasServerEntriesCollection()) {
            for (NasServer lun : entry.getNasServerCollection()) {
                lunsList.add(lun);
            }
        }

        return lunsList;

    }

    @Override
    public NasServer create(RestConnection connection, Map<String, Object> inputs) {
        // No request is sent, and the caller gets null.
        return null;
    }

    @Override
    public NasServer modify(RestConnection connection, String id, Map<String, Object> inputs) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }
};
