/*
 * Reads license records, requesting name, validity, version, issue and expiry fields. Both reads
 * make one request and, on ClientRequestException, pass the same request string to
 * GetRequestRetryHelper.retry. A null response means no data: null from readSingle and an empty
 * list from readAll. readSingle reshapes its one-object body into the list-response shape so
 * LicenseInstances.parse serves both. The create, modify and delete methods make no request.
 */
package com.emc.pie.adapters.kh.service;

import com.emc.pie.adapters.kh.ClientRequestException;
import com.emc.pie.adapters.kh.ResourceMutatorService;
import com.emc.pie.adapters.kh.ResourceViewerService;
import com.emc.pie.adapters.kh.RestConnection;
import com.emc.pie.adapters.kh.license.License;
import com.emc.pie.adapters.kh.license.LicenseEntries;
import com.emc.pie.adapters.kh.license.LicenseInstances;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LicenseService implements
        ResourceViewerService<License>,
        ResourceMutatorService<License> {

    /**
     * This '?' query suffix is appended to both paths and must come last.
     */
    private static String FIELDS = "?fields=name,isValid,version,issued,expires";

    @Override
    public License readSingle(RestConnection connection, String id) {
        // For example, id "L1" requests
        // "/api/instances/license/L1?fields=name,isValid,version,issued,expires".
        String request = String.format("/api/instances/license/%s%s", id, FIELDS);
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            // The retry's result replaces the response even when it is null, and the null check
            // below handles that case.
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            return null;
        }
        // Wrapping the object as the content of a single entry lets the list parser read a
        // single-instance response.
        LicenseInstances instances = (new LicenseInstances()).parse("{\"entries\": [{\"content\": " + response + "}]}");
        try {
            License item = instances.getLicenseEntriesCollection().iterator().next()
                    .getLicenseCollection().iterator().next();
            // An empty collection or a null id throws into the catch, and an empty id is treated
            // as absent. Each of these returns null.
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
    public Iterable<License> readAll(RestConnection connection) {
        List<License> licenses = new ArrayList<>();
        String request = "/api/types/license/instances" + FIELDS;
        String response = null;
        try {
            response = connection.request(request);
        } catch (ClientRequestException e) {
            response = GetRequestRetryHelper.retry(connection, request);
        }
        if (response == null) {
            // On a failed read this returns the empty list, the same result as when no licenses
            // exist.
            return licenses;
        }

        LicenseInstances instances = (new LicenseInstances()).parse(response);
        // Licenses from every entry are flattened in parse order.
        for(LicenseEntries entries: instances.getLicenseEntriesCollection()) {
            for(License license: entries.getLicenseCollection()) {
                licenses.add(license);
            }
        }

        return licenses;
    }

    @Override
    public License create(RestConnection connection, Map<String, Object> details) {
        return null;
    }

    @Override
    public License modify(RestConnection connection, String id, Map<String, Object> details) {
        return null;
    }

    @Override
    public void delete(RestConnection connection, String id) {
    }
}
