package com.emc.pie.adapters.kh;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.api.json.JSONConfiguration;

/**
 * Builds the Jersey clients of RestConnectionImpl: HTTP basic authentication, and request bodies
 * (a Map) written as JSON. HTTPS trusts what the JVM's trust store holds.
 */
public class ClientHelper {

    private ClientHelper() {
    }

    /**
     * Credentials are fixed when the client is built; making a client for another user means
     * calling this again.
     */
    public static Client createClient(String userName, String password) {
        ClientConfig config = new DefaultClientConfig();
        // Enables Jersey's POJO mapping so that Map request bodies are written as JSON.
        config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
        Client client = Client.create(config);
        client.addFilter(new HTTPBasicAuthFilter(userName, password));
        return client;
    }
}
