/*
 * REST client contract: callers send requests by path, optionally with an HTTP method and a
 * parameter map, get a String back, and call close when finished.
 */
package com.emc.pie.adapters.kh;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.UniformInterfaceException;

import java.util.Map;

public interface RestConnection {
    public enum Method {
        GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH
    }

    /**
     * The two Jersey exceptions signal failure responses and client handling errors;
     * ClientRequestException is unchecked and carries an ErrorResponse.
     */
    String request(String path) throws UniformInterfaceException, ClientHandlerException, ClientRequestException;
    String request(Method method, String path) throws UniformInterfaceException, ClientHandlerException, ClientRequestException;
    String request(Method method, String path, Map<String, Object> params) throws UniformInterfaceException, ClientHandlerException, ClientRequestException;

    void close();

    boolean isConnectionValid() throws UniformInterfaceException, ClientHandlerException;
}
