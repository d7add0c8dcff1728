package com.calderio.qjcode.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A stand-in for the utility's server, which can't be had. It answers the app's calls from an
 * in-memory store seeded from data.json, reads the bodies DataEncryptInterceptor encrypts, and
 * replies in plain JSON in the app's envelopes. Run it alone with main, or start it from a test.
 */
public class Server {
    /**
     * The data file, relative to the project's root.
     */
    static final String DATA = "stubs/server/data.json";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * An endpoint: gives the reply's model for a request.
     */
    public interface Endpoint {
        Object answer(Request q) throws Exception;
    }

    /**
     * One call: its parameters (query, then the JSON or form body, decrypted), the company and
     * the login token from the headers.
     */
    public static class Request {
        public final JsonObject p;
        public final String domainId;
        public final String token;
        /**
         * The busyToken header a form sends back (AccountApi.takeBusyToken), "" when absent.
         */
        public final String busyToken;

        Request(JsonObject p, String domainId, String token, String busyToken) {
            this.p = p;
            this.domainId = domainId;
            this.token = token;
            this.busyToken = busyToken == null ? "" : busyToken;
        }

        /**
         * A parameter as text, "" when absent.
         */
        public String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int i(String key, int defaultValue) {
            return s(key).isEmpty() ? defaultValue : Integer.parseInt(s(key));
        }
    }

    final JsonObject store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final KeyPair keys;
    /**
     * The file storage: where uploaded files are kept.
     */
    private final Path uploads = Files.createTempDirectory("qjcode-uploads");
    private final HttpServer http;

    /**
     * Starts on 127.0.0.1 at the port, 0 for any free one.
     */
    public Server(int port) throws Exception {
        store = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        // The handshake: the server's public key and a secret for the app's later headers
        on("POST api/sec/serverKey", q -> ok(json("data", publicKey(), "key", UUID.randomUUID().toString().replace("-", ""))));
        AccountApi.add(this);
        MainApi.add(this);
        MessageApi.add(this);
        ShopApi.add(this);
        BusinessApi.add(this);
        ServiceApi.add(this);
        TransferApi.add(this);
        MeterApi.add(this);
        ReportApi.add(this);
        CardApi.add(this);
        CityApi.add(this);
        NoticeApi.add(this);
        BillApi.add(this);
        InvoiceApi.add(this);
        PayApi.add(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The RSA public key, base64 of its X.509 form, as RsaUtil reads it.
     */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * Adds an endpoint for "METHOD path", the path as ApiService writes it.
     */
    public void on(String methodAndPath, Endpoint endpoint) {
        endpoints.put(methodAndPath, endpoint);
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        String key = x.getRequestMethod() + " " + path;
        Endpoint endpoint = endpoints.get(key);
        // A first segment such as Constant.DefaultValue is accepted before the path
        if (endpoint == null && path.indexOf('/') > 0) {
            endpoint = endpoints.get(x.getRequestMethod() + " " + path.substring(path.indexOf('/') + 1));
        }
        int status = 200;
        Object reply;
        try {
            Request q = new Request(params(x), lastDomainId(x), x.getRequestHeaders().getFirst("token"),
                    x.getRequestHeaders().getFirst("busyToken"));
            System.out.println("[server] " + key + " " + q.p + " domainId=" + q.domainId);
            if (endpoint == null) {
                status = 404;
                reply = fail("no such endpoint: " + key);
            } else {
                // One call at a time; whoever holds this lock holds the replies back
                synchronized (this) {
                    reply = endpoint.answer(q);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail(String.valueOf(e));
        }
        // A text reply is a page (the bank's pay page); the rest are JSON
        byte[] bytes = (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", (reply instanceof String ? "text/html" : "application/json") + "; charset=UTF-8");
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    /**
     * HeaderInterceptor sends a fixed domainId before DataEncryptInterceptor sends the chosen one,
     * so the last value that isn't empty counts.
     */
    private static String lastDomainId(HttpExchange x) {
        String domainId = "";
        List<String> values = x.getRequestHeaders().get("domainId");
        for (String v : values == null ? new ArrayList<String>() : values) {
            domainId = v.trim().isEmpty() ? domainId : v.trim();
        }
        return domainId;
    }

    private JsonObject params(HttpExchange x) throws Exception {
        JsonObject p = new JsonObject();
        form(x.getRequestURI().getRawQuery(), p);
        byte[] raw = readAll(x.getRequestBody());
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), p);
            return p;
        }
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject json = body.startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : null;
        // A ReqRsaKeyBean envelope: data under an AES key, the key under the server's RSA key
        if (json != null && json.size() == 2 && json.has("data") && json.has("key") && !json.get("key").getAsString().isEmpty()) {
            String data = json.get("data").getAsString();
            body = data.isEmpty() ? "" : decrypt(data, json.get("key").getAsString()).trim();
            json = body.startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : null;
        }
        if (body.startsWith("[")) {
            // A list body (api/bill/waterOpenBill) comes under "list"
            p.add("list", new JsonParser().parse(body));
        } else if (json == null) {
            form(body, p);
        } else {
            json.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        return p;
    }

    private String decrypt(String data, String key) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(key));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        return new String(aes.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /**
     * An upload: its fields go into p; its files are kept in the uploads folder, their paths in p
     * as a list under the part's name.
     */
    private void multipart(String body, String boundary, JsonObject p) throws IOException {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
            if (file.find()) {
                Path path = Files.write(Files.createTempFile(uploads, "", file.group(1)), content);
                if (!p.has(name.group(1))) {
                    p.add(name.group(1), new JsonArray());
                }
                p.getAsJsonArray(name.group(1)).add(path.toString());
            } else {
                p.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static void form(String text, JsonObject p) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            p.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the store

    /**
     * The rows of a table.
     */
    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        store.getAsJsonArray(table).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /**
     * The rows of a table that belong to the caller's company.
     */
    public List<JsonObject> rows(String table, Request q) {
        return rows(table).stream().filter(r -> r.get("domainId").getAsString().equals(q.domainId)).collect(Collectors.toList());
    }

    /**
     * The first of the company's rows whose field has the value, or null.
     */
    public JsonObject find(String table, Request q, String field, String value) {
        return rows(table, q).stream().filter(r -> r.has(field) && r.get(field).getAsString().equals(value)).findFirst().orElse(null);
    }

    /**
     * Starts a session for the user with that mobile; gives its token.
     */
    public String session(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mobile);
        return token;
    }

    /**
     * Ends the call's session (a log out).
     */
    public void endSession(Request q) {
        sessions.remove(q.token);
    }

    /**
     * The logged-in user of the call (by its token header), or null.
     */
    public JsonObject user(Request q) {
        String mobile = q.token == null ? null : sessions.get(q.token);
        return mobile == null ? null : rows("users").stream()
                .filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- the envelopes

    /**
     * A JSON object from name, value pairs.
     */
    public static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /**
     * BaseModel, done.
     */
    public static JsonObject ok(Object obj) {
        return json("success", true, "code", "200", "msg", "操作成功", "obj", obj);
    }

    /**
     * BaseModel, refused with the message.
     */
    public static JsonObject fail(String msg) {
        return json("success", false, "code", "500", "msg", msg);
    }

    /**
     * BaseModelData, the website/ replies' envelope.
     */
    public static JsonObject data(Object data) {
        return json("code", "200", "msg", "success", "data", data);
    }

    /**
     * Page pageNo (from 1) of the list.
     */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    public static int pageCount(int size, int pageSize) {
        return (size + pageSize - 1) / pageSize;
    }
}
