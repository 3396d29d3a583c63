/*
 * Sends REST requests over HTTPS to one host, with an optional port, and returns the response
 * bodies as strings. Each request first logs in with a GET to the login session endpoint, which
 * replaces the stored cookies and CSRF token. The request then carries those cookies, and POST,
 * PUT and DELETE also carry the token. A GET of a type's instances that has a query string is
 * fetched page by page, and the entries are joined into one JSON array. Transport failures and 5xx
 * statuses are retried after a fixed pause, while other statuses of 400 and above are thrown at
 * once.
 */
package com.emc.pie.adapters.kh;

import com.emc.pie.adapters.kh.response.ErrorResponseInstances;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.WebResource.Builder;
import com.sun.jersey.api.client.filter.LoggingFilter;
import com.sun.jersey.api.representation.Form;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestConnectionImpl implements RestConnection {
    private static final Logger log = LoggerFactory.getLogger(RestConnectionImpl.class);

    public static final String DEFAULT_PORT = "443";
    /**
     * Per instance, so each connection keeps the token from its own most recent login.
     */
    private String csrfToken = "";
    /**
     * The capture is greedy, from the first "entries":[ to the last ]} in a page body, so nested
     * arrays inside entries stay in the group; it matches only when there is no whitespace after
     * the colon.
     */
    private static final Pattern CONTENT_PATTERN = Pattern.compile("\"entries\":\\[(.*)]}");

    private final String hostName;
    private final String userName;
    private final String password;
    private final String port;
    /**
     * Holds the cookies from the latest login: doLogin clears and refills this list, and request
     * adds each cookie to the outgoing builder.
     */
    private final List<Cookie> cookies;

    /**
     * Together with DELAY in milliseconds, this allows up to ten sends per request with ten
     * seconds between them, so a request that fails every time waits nine times, about 90 seconds,
     * before the last error is thrown.
     */
    private static final int RETRIES = 10;
    private static final int DELAY = 10000;

    public RestConnectionImpl(String hostName, String userName, String password, String port) {
        this.hostName = hostName;
        this.userName = userName;
        this.password = password;
        this.port = port;

        cookies = new ArrayList<Cookie>();
    }

    /**
     * Posts to the logout action with a new client; the response is not read or checked, and the
     * stored cookies and token are left as they are.
     */
    @Override
    public void close() {
        Client client = ClientHelper.createClient(userName, password);

        WebResource resource = null;

        if (port != null) {
            resource = client.resource(String.format("https://%s:%s/api/types/loginSessionInfo/action/logout", hostName, port));
        } else {
            resource = client.resource(String.format("https://%s/api/types/loginSessionInfo/action/logout", hostName));
        }

        Builder requestBuilder = resource.header("X-EMC-REST-CLIENT", "true").
                accept(MediaType.APPLICATION_JSON_TYPE,
                        MediaType.APPLICATION_ATOM_XML_TYPE);

        requestBuilder.post(ClientResponse.class);
    }

    @Override
    public String request(String resource) throws ClientRequestException {

        // An instance listing with a query string goes through paging; every other path is a
        // single GET.
        if (isGetAll(resource)) {
            return getMultiplePages(resource);
        }

        return request(RestConnection.Method.GET, resource, null);
    }

    /**
     * For example, /api/types/lun/instances?fields=name matches, while /api/types/lun/instances
     * with no '?' does not, and neither does a class name containing '_' or '-'.
     */
    private boolean isGetAll(String res) {
        // URI: /api/types/{className}/instances?page={pageNumber}{&fields,filter,no_links,compact,per_page}
        if (res.matches("^/api/types/[a-zA-Z0-9]+/instances\\?(.*)")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Because isGetAll requires a '?', each page can be requested by appending &page=N, starting
     * at 1; the loop stops at the first page whose body has no "rel":"next" link.
     */
    private String getMultiplePages(String resource) {

        List<String> respList = new ArrayList<>();
        respList.add("{\"entries\": [");

        int page = 1;
        String resp;
        do {

            // The path is copied afresh on each pass, so page suffixes never pile up.
            StringBuilder resourceCopy = new StringBuilder(resource);
            resourceCopy.append("&page=").append(page);

            resp = request(RestConnection.Method.GET, resourceCopy.toString(), null);
            Matcher matcher = CONTENT_PATTERN.matcher(resp);

            // A page whose body does not match the pattern adds nothing to the result.
            if (matcher.find()) {
                // Merge the entries of this page into the combined list
                if (respList.size() >= 2) {
                    respList.add(",");
                }
                respList.add(matcher.group(1));
            }

            page++;

        } while (resp.contains("\"rel\":\"next\"")); // Has next page

        respList.add("]}");

        // Newlines between the parts are JSON whitespace and leave the merged structure unchanged.
        final String ret = String.join("\n", respList);
        return ret;
    }

    @Override
    public String request(RestConnection.Method method, String resource) throws ClientRequestException {
        return request(method, resource, null);
    }

    @Override
    public String request(RestConnection.Method method, String resource, Map<String, Object> postBody) throws UniformInterfaceException, ClientHandlerException, ClientRequestException {
        // A new client is built on each call, and in debug mode the filter prints all traffic to
        // standard output.
        Client client = ClientHelper.createClient(userName, password);

        if (log.isDebugEnabled()) {
            client.addFilter(new LoggingFilter(System.out));
        }

        WebResource webResource = null;

        String uri = "";
        if (port != null) {
            uri = String.format("https://%s:%s%s", hostName, port, resource);
            log.debug("URI:" + uri);
            webResource = client.resource(uri);
        } else {
            // Without a port, the URI has no port part, so https falls back to its default port.
            uri = String.format("https://%s%s", hostName, resource);
        }

        // This always logs in at least once. With no cookies it logs in directly; otherwise
        // isConnectionValid itself logs in, and a second login follows only when that one returns
        // 400 or more.
        if (cookies.isEmpty() || !isConnectionValid()) {
            doLogin();
        }
        webResource = client.resource(uri);
        // The resource and builder are made after login, so the cookies added below are the fresh
        // ones.
        Builder requestBuilder = webResource.header("X-EMC-REST-CLIENT", "true").accept("*/*").type("*/*");
        for (Cookie cookie : this.cookies) {
            requestBuilder = requestBuilder.cookie(cookie);
        }
        return sendRequestWithRetry(method, postBody, requestBuilder);

    }

    /**
     * Returns the body for any status below 400 except 204, and an empty string for 204 or when no
     * response was produced; it returns null if the thread is interrupted while waiting.
     */
    private String sendRequestWithRetry(Method method, Map<String, Object> postBody, Builder requestBuilder) throws
            UniformInterfaceException, ClientHandlerException {

        ClientResponse response = null;
        int cnt = 0;
        while (cnt < RETRIES) {
            try {
                response = sendRequest(method, postBody, requestBuilder);

                if (response == null) {
                    log.error("Failed to get response, check log for details!");
                    return "";
                }

                if (204 == response.getStatus()) {
                    log.debug("Response code:" + response.getStatus());
                    return "";
                } else {
                    String responseString = response.getEntity(String.class);
                    // Any 4xx or 5xx becomes a ClientRequestException; only 5xx statuses are
                    // retried, up to the retry limit.
                    if (response.getStatus() >= 400) {
                        log.error(String.format("Response contains errors: %s", responseString));
                        throw new ClientRequestException(new ErrorResponseInstances().parse(responseString).getErrorResponse());
                    } else{
                        log.debug("Response code:" + response.getStatus());
                        return responseString;
                    }
                }
            } catch (ClientHandlerException | ClientRequestException e) {
                log.error("sending request failed", e);
                // The response is read here only for a ClientRequestException, which is thrown
                // after a response arrived; a ClientHandlerException short-circuits before it. For
                // example, a 404 is thrown at once, a 503 is retried, and a failure at cnt 9 is
                // always thrown.
                if (cnt < (RETRIES - 1) && !(e instanceof ClientRequestException && response.getStatus() < 500)) {
                    log.info("Waiting for 10 seconds... count: " + (cnt + 1));
                    try {
                        Thread.sleep(DELAY);
                        // The counter grows only after the sleep has finished.
                        cnt = cnt + 1;
                    } catch (InterruptedException ex) {
                        log.error("failed to suspend thread", ex);
                        return null;
                    }
                } else {
                    throw e;
                }
            }
        }

        return "";
    }

    /**
     * GET and OPTIONS send no body and no token. DELETE, POST and PUT add the token when one is
     * held and send postBody as JSON, which may be null. Any other method logs an error and
     * returns null, which the caller turns into an empty string.
     */
    private ClientResponse sendRequest(Method method, Map<String, Object> postBody, Builder requestBuilder) throws UniformInterfaceException, ClientHandlerException {
        ClientResponse response = null;
        switch (method) {
            case GET:
                response = requestBuilder.get(ClientResponse.class);
                break;
            case DELETE:
                applyToken(requestBuilder);
                requestBuilder = requestBuilder.entity(postBody, "application/json");
                response = requestBuilder.delete(ClientResponse.class);
                break;
            case OPTIONS:
                response = requestBuilder.options(ClientResponse.class);
                break;
            case POST:
                applyToken(requestBuilder);
                requestBuilder = requestBuilder.entity(postBody, "application/json");
                response = requestBuilder.post(ClientResponse.class);
                break;
            case PUT:
                applyToken(requestBuilder);
                requestBuilder = requestBuilder.entity(postBody, "application/json");
                response = requestBuilder.put(ClientResponse.class);
                break;
            default:
                log.error("Invalid HTTP request attempted.");
        }
        return response;
    }

    @Override
    public boolean isConnectionValid() throws UniformInterfaceException, ClientHandlerException {
        final int status = doLogin();

        if (status >= 400) {
            log.error(String.format("Failed to validate connection. ERROR STATUS=%d", status));
        }

        return (status < 400);
    }

    /**
     * Replaces all stored cookies and the token with those from a fresh login GET, and
     * returns its HTTP status.
     */
    private int doLogin() throws UniformInterfaceException, ClientHandlerException {
        // Clearing first means a login that returns no cookies leaves none from the previous
        // session.
        cookies.clear();
        log.debug("Authenticaticating...");
        ClientResponse response;
        // Puts the port in the URI only when one is set, like the other methods.
        final String cookieUri = port != null
                ? String.format("https://%s:%s%s", hostName, port, "/api/types/loginSessionInfo/instances")
                : String.format("https://%s%s", hostName, "/api/types/loginSessionInfo/instances");

        Client c = ClientHelper.createClient(userName, password);

        WebResource cookieWebResource = c.resource(cookieUri);
        Form form = new Form();
        form.putSingle("username", userName);
        form.putSingle("password", password);

        Builder b = cookieWebResource.accept("*/*")
                .header("Set-Cookie", "mod_sec_emc")
                .header("username", userName)
                .header("password", password)
                .header("Set-Cookie", "MOD_AUTH_CAS_S")
                .header("X-EMC-REST-CLIENT", "true")
                .type("application/x-www-form-urlencoded");

        response = b.get(ClientResponse.class);

        this.cookies.addAll(response.getCookies());

        // Only the first value of the token header is kept; a missing or null value resets the
        // token to empty, so applyToken then adds no header.
        final List tokenList = (List) response.getHeaders().get("EMC-CSRF-TOKEN");
        if (tokenList != null && !tokenList.isEmpty() && tokenList.get(0) != null) {
            setToken(tokenList.get(0).toString());
        } else {
            setToken("");
        }
        return response.getStatus();
    }

    private void setToken(String value) {
        csrfToken = value;
    }

    private String getToken() {
        return csrfToken;
    }

    /**
     * Adds the header only when the last login supplied a token.
     */
    private void applyToken(Builder requestBuilder) {
        if (!getToken().isEmpty()) {
            requestBuilder.header("EMC-CSRF-TOKEN", csrfToken);
        }
    }
}
