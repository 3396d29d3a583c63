/*
 * Array stand-in: a plain replacement for two storage arrays, for trying and testing the adapter
 * on a machine without arrays. It is not the array's software: it serves over HTTPS only the REST
 * calls that the adapter's client makes (login, collection and instance reads with their filters,
 * and the replication, snapshot and host-access actions), keeping the arrays' resources in memory
 * as loaded from a JSON data file, and changing them as the actions do.
 *
 * Run: java -cp "target/lib/*" stubs/ArrayStandIn.java stubs/arrays.json target/standin
 * It writes target/standin/truststore.p12 (password changeit), which the adapter is given with
 * -Djavax.net.ssl.trustStore.
 */
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ArrayStandIn {

    static final ObjectMapper JSON = new ObjectMapper();
    static final String PASSWORD = "changeit";
    static final Pattern CLAUSE = Pattern.compile("([\\w.]+) eq \"?([^\"]*)\"?");

    /** One array: its resources per type. */
    static class Array {
        final String name;
        final ObjectNode types;

        Array(String name, ObjectNode types) {
            this.name = name;
            this.types = types;
        }

        ArrayNode all(String type) {
            if (!types.has(type)) {
                types.putArray(type);
            }
            return (ArrayNode) types.get(type);
        }

        ObjectNode find(String type, String id) {
            for (JsonNode n : all(type)) {
                if (id.equals(n.path("id").asText())) {
                    return (ObjectNode) n;
                }
            }
            return null;
        }
    }

    final Map<String, Array> arrays = new LinkedHashMap<>();
    int nextId = 1;

    public static void main(String[] args) throws Exception {
        ArrayStandIn standIn = new ArrayStandIn();
        JsonNode data = JSON.readTree(new File(args[0]));
        List<String> addresses = new ArrayList<>();
        for (Iterator<Map.Entry<String, JsonNode>> it = data.fields(); it.hasNext();) {
            Map.Entry<String, JsonNode> e = it.next();
            standIn.arrays.put(e.getValue().get("address").asText(), new Array(e.getKey(), (ObjectNode) e.getValue().get("types")));
            addresses.add(e.getValue().get("address").asText());
        }
        SSLContext ssl = sslContext(new File(args[1]), addresses);
        for (String address : addresses) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(address, 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", exchange -> standIn.handle(address, exchange));
            server.start();
            System.out.println("array " + standIn.arrays.get(address).name + " on https://" + address + ":443");
        }
    }

    /** A self-signed certificate for all addresses, made with keytool, and a trust store holding it. */
    static SSLContext sslContext(File dir, List<String> addresses) throws Exception {
        dir.mkdirs();
        File keyStore = new File(dir, "standin.p12");
        File trustStore = new File(dir, "truststore.p12");
        File cert = new File(dir, "standin.cer");
        if (!keyStore.exists()) {
            String keytool = System.getProperty("java.home") + "/bin/keytool";
            String san = "SAN=ip:" + String.join(",ip:", addresses);
            run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=array stand-in", "-ext", san,
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD);
            run(keytool, "-exportcert", "-rfc", "-alias", "standin", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
            trustStore.delete();
            run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }

    synchronized void handle(String address, HttpExchange exchange) {
        try {
            Array array = arrays.get(address);
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JsonNode body = raw.length == 0 ? JSON.createObjectNode() : JSON.readTree(raw);
            String[] p = path.replaceAll("/+$", "").split("/");
            System.out.println(array.name + " " + method + " " + exchange.getRequestURI());

            // Every login request succeeds here with a fixed cookie and token, whatever
            // credentials are sent, and the token is never checked on later POST or DELETE
            // requests; the array rejects bad credentials and requires the EMC-CSRF-TOKEN header
            // on requests that change state.
            if (path.startsWith("/api/types/loginSessionInfo")) {
                exchange.getResponseHeaders().add("Set-Cookie", "mod_sec_emc=standin; Path=/");
                exchange.getResponseHeaders().add("EMC-CSRF-TOKEN", "standin-token");
                answer(exchange, 200, path.endsWith("logout") ? null : collection(array, "loginSessionInfo", null));
            } else if ("GET".equals(method) && p.length == 5 && "types".equals(p[2]) && "instances".equals(p[4])) {
                // Query parameters other than filter, such as fields or paging, are ignored, so
                // each entry carries the whole stored object and all matches come back in one
                // page; the array returns only the requested fields and pages long collections.
                answer(exchange, 200, collection(array, p[3], query.get("filter")));
            } else if ("GET".equals(method) && p.length == 5 && "instances".equals(p[2])) {
                ObjectNode found = array.find(p[3], p[4]);
                if (found == null) {
                    answer(exchange, 404, error(131149829, 404, "The requested resource does not exist."));
                } else {
                    answer(exchange, 200, JSON.createObjectNode().set("content", found));
                }
            } else if ("POST".equals(method) && path.equals("/api/types/snap/instances")) {
                answer(exchange, 201, JSON.createObjectNode().set("content",
                        JSON.createObjectNode().put("id", createSnap(array, body))));
            } else if ("POST".equals(method) && p.length == 7 && "action".equals(p[5])) {
                String failure = action(array, p[3], p[4], p[6], body);
                answer(exchange, failure == null ? 204 : 422, failure == null ? null : error(100666638, 422, failure));
            } else if ("DELETE".equals(method) && p.length == 5 && "snap".equals(p[3])) {
                // Deleting an id that no snapshot has still answers 204 here, where the array
                // answers that the resource does not exist.
                deleteSnap(array, p[4]);
                answer(exchange, 204, null);
            } else {
                answer(exchange, 404, error(131149829, 404, "The requested resource does not exist."));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                answer(exchange, 500, error(100663296, 500, String.valueOf(e)));
            } catch (Exception ignored) {
                // the client went away
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> result = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return result;
    }

    /** A collection in the array's shape: one line, entries last, no further page. */
    static ObjectNode collection(Array array, String type, String filter) {
        ObjectNode result = JSON.createObjectNode();
        result.put("@base", "https://array/api/types/" + type + "/instances");
        result.putArray("links");
        ArrayNode entries = result.putArray("entries");
        for (JsonNode n : array.all(type)) {
            if (matches(n, filter)) {
                entries.addObject().set("content", n);
            }
        }
        return result;
    }

    /** Filters of the form 'a.b eq "X"' or 'a eq N', joined by ' and '. */
    static boolean matches(JsonNode node, String filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        // Only equality clauses joined by and are understood, and a clause of any other form
        // simply makes the entry not match instead of being refused; the array's filter language
        // also has other operators, such as lt, gt and lk.
        for (String clause : filter.split(" and ")) {
            Matcher m = CLAUSE.matcher(clause.trim());
            if (!m.matches()) {
                return false;
            }
            JsonNode value = node;
            for (String part : m.group(1).split("\\.")) {
                value = value.path(part);
            }
            if (!value.asText().equals(m.group(2))) {
                return false;
            }
        }
        return true;
    }

    static ObjectNode error(long code, int status, String message) {
        ObjectNode error = JSON.createObjectNode();
        ObjectNode content = error.putObject("error");
        content.put("errorCode", code);
        content.put("httpStatusCode", status);
        content.putArray("messages").addObject().put("en-US", message);
        content.put("created", timestamp());
        return error;
    }

    static String timestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static void answer(HttpExchange exchange, int status, JsonNode body) throws Exception {
        // One request per connection: the client leaves some bodies unread (the login's), so a
        // kept-alive connection would carry them into its next request.
        exchange.getResponseHeaders().add("Connection", "close");
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            byte[] bytes = JSON.writeValueAsBytes(body);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Runs an action; returns null when done, or the array's message when it refuses. */
    String action(Array array, String type, String id, String action, JsonNode body) {
        // This reports success even for a storage-resource id that no LUN names, where the array
        // refuses an unknown resource.
        if ("storageResource".equals(type) && "modifyLun".equals(action)) {
            for (JsonNode lun : array.all("lun")) {
                if (id.equals(lun.path("storageResource").path("id").asText())) {
                    setAccess((ObjectNode) lun, "hostAccess", body.path("lunParameters").path("hostAccess"));
                }
            }
            return null;
        }
        if ("storageResource".equals(type) && "modifyConsistencyGroup".equals(action)) {
            ObjectNode group = array.find("storageResource", id);
            if (group == null) {
                return "The storage resource does not exist.";
            }
            setAccess(group, "blockHostAccess", body.path("blockHostAccess"));
            return null;
        }
        if ("snap".equals(type)) {
            for (JsonNode snap : array.all("snap")) {
                if (id.equals(snap.path("id").asText()) || id.equals(snap.path("snapGroup").path("id").asText())) {
                    ObjectNode s = (ObjectNode) snap;
                    // Any snap action other than attach is treated here as a detach, including
                    // actions such as restore, which the array carries out as operations of their
                    // own.
                    if ("attach".equals(action)) {
                        s.put("attachedWWN", wwn());
                    } else {
                        s.put("attachedWWN", "");
                    }
                }
            }
            return null;
        }
        if ("replicationSession".equals(type)) {
            return replicate(id, action);
        }
        return "The action is not supported.";
    }

    /** Sets the mask of each named host; a mask of 0 removes the host. */
    static void setAccess(ObjectNode resource, String field, JsonNode requested) {
        ArrayNode access = resource.has(field) ? (ArrayNode) resource.get(field) : resource.putArray(field);
        for (JsonNode entry : requested) {
            String host = entry.path("host").path("id").asText();
            for (Iterator<JsonNode> it = access.iterator(); it.hasNext();) {
                if (host.equals(it.next().path("host").path("id").asText())) {
                    it.remove();
                }
            }
            if (entry.path("accessMask").asInt() != 0) {
                ObjectNode granted = access.addObject();
                granted.putObject("host").put("id", host);
                granted.put("accessMask", entry.path("accessMask").asInt());
            }
        }
    }

    /** A replication action, seen on both arrays that hold the session. */
    String replicate(String id, String action) {
        List<ObjectNode> sessions = new ArrayList<>();
        Array destination = null;
        Array source = null;
        for (Array array : arrays.values()) {
            ObjectNode session = array.find("replicationSession", id);
            if (session != null) {
                sessions.add(session);
                if (session.path("localRole").asInt() == 1) {
                    destination = array;
                } else {
                    source = array;
                }
            }
        }
        if (sessions.isEmpty()) {
            return "The replication session does not exist.";
        }
        ObjectNode first = sessions.get(0);
        boolean failedOver = first.path("operationalStatus").path(0).asInt() == 33793;
        long active = first.path("maxTimeOutOfSync").asLong() == 0 ? 33805 : 33797;
        switch (action) {
            case "sync":
                for (ObjectNode s : sessions) {
                    // idle (2) for an asynchronous session, in sync (102) for a synchronous one
                    s.put("syncState", active == 33805 ? 102 : 2);
                    s.put("syncProgress", 100);
                    s.put("currentTransferEstRemainTime", 0);
                }
                return null;
            case "failover":
                if (failedOver) {
                    return "The replication session is already failed over.";
                }
                for (ObjectNode s : sessions) {
                    s.putArray("operationalStatus").add(33793);
                }
                markDestination(destination, first.path("dstResourceId").asText(), false);
                return null;
            case "resume":
                if (!failedOver) {
                    return "The replication session is not failed over.";
                }
                for (ObjectNode s : sessions) {
                    String src = s.path("srcResourceId").asText();
                    s.put("srcResourceId", s.path("dstResourceId").asText());
                    s.put("dstResourceId", src);
                    for (JsonNode member : s.path("members")) {
                        ObjectNode m = (ObjectNode) member;
                        String srcLun = m.path("srcLunId").asText();
                        m.put("srcLunId", m.path("dstLunId").asText());
                        m.put("dstLunId", srcLun);
                    }
                    s.put("localRole", s.path("localRole").asInt() == 1 ? 0 : 1);
                    s.putArray("operationalStatus").add(active);
                }
                markDestination(source, first.path("dstResourceId").asText(), true);
                return null;
            case "failback":
                if (!failedOver) {
                    return "The replication session is not failed over.";
                }
                for (ObjectNode s : sessions) {
                    s.putArray("operationalStatus").add(active);
                }
                markDestination(destination, first.path("dstResourceId").asText(), true);
                return null;
            default:
                return "The action is not supported.";
        }
    }

    /** Marks the LUN or the group with this storage-resource id, and a group's LUNs. */
    static void markDestination(Array array, String resourceId, boolean destination) {
        if (array == null) {
            return;
        }
        for (String type : new String[] { "lun", "storageResource" }) {
            for (JsonNode n : array.all(type)) {
                if (resourceId.equals(n.path("id").asText()) || resourceId.equals(n.path("storageResource").path("id").asText())) {
                    ((ObjectNode) n).put("isReplicationDestination", destination);
                }
            }
        }
    }

    /** A snapshot of a LUN, or of a group: a parent snap and one member snap of each LUN's own. */
    String createSnap(Array array, JsonNode body) {
        String resource = body.path("storageResource").path("id").asText();
        ObjectNode snap = newSnap(array, body.path("name").asText(), resource);
        if (array.find("storageResource", resource) != null) {
            for (JsonNode lun : array.all("lun")) {
                if (resource.equals(lun.path("storageResource").path("id").asText())) {
                    ObjectNode member = newSnap(array, body.path("name").asText() + "_" + lun.path("name").asText(), lun.path("id").asText());
                    ((ObjectNode) member.get("snapGroup")).put("id", snap.get("id").asText());
                    ((ObjectNode) member.get("lun")).put("id", lun.path("id").asText());
                }
            }
        } else {
            ((ObjectNode) snap.get("lun")).put("id", resource);
        }
        return snap.get("id").asText();
    }

    ObjectNode newSnap(Array array, String name, String resource) {
        ObjectNode snap = array.all("snap").addObject();
        snap.put("id", "snap_" + nextId++);
        snap.put("name", name);
        snap.put("creationTime", timestamp());
        snap.put("attachedWWN", "");
        snap.putObject("storageResource").put("id", resource);
        snap.putObject("snapGroup").put("id", "");
        snap.putObject("lun").put("id", "");
        return snap;
    }

    static void deleteSnap(Array array, String id) {
        for (Iterator<JsonNode> it = array.all("snap").iterator(); it.hasNext();) {
            JsonNode snap = it.next();
            if (id.equals(snap.path("id").asText()) || id.equals(snap.path("snapGroup").path("id").asText())) {
                it.remove();
            }
        }
    }

    String wwn() {
        return String.format("60:06:01:60:00:00:00:00:00:00:00:00:00:00:%02X:%02X", nextId / 256 % 256, nextId++ % 256);
    }
}
