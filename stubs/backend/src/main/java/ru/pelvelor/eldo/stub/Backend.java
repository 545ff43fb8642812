// The stand-in for the app's backend: the HTTP server, the envelopes, auth, static files and the payment page.
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static ru.pelvelor.eldo.stub.Json.obj;

/**
 * The replacement backend: every POST call of the app under v1/... and v2/..., answered in the
 * app's envelope, from in-memory state loaded from seed.json. Binds to 127.0.0.1 only.
 *
 * <pre>
 * Backend b = Backend.start(0, 0);   // any free HTTP port, any free log port
 * String standUrl = b.baseUrl();     // "http://127.0.0.1:PORT/", the value for remote config stand_url
 * b.reset();                         // back to the seed state
 * b.stop();
 * </pre>
 */
public final class Backend {

    /** One handler of a path; returns the responseBody. */
    interface Route {
        JsonElement handle(Call call);
    }

    /** What a handler gets: the unwrapped request body, its header, the caller and the state. */
    static final class Call {
        final State state;
        final JsonElement body;
        final JsonObject requestHeader;
        final Long userId;
        final String baseUrl;
        final String caller;

        Call(State state, JsonElement body, JsonObject requestHeader, Long userId, String baseUrl, String caller) {
            this.state = state;
            this.body = body;
            this.requestHeader = requestHeader;
            this.userId = userId;
            this.baseUrl = baseUrl;
            this.caller = caller;
        }

        /** The signed-in user; without a bearer token the call is answered 401. */
        JsonObject user() {
            if (userId == null) throw new ApiError(401, "Authorization required");
            return state.user(userId);
        }
    }

    /** The site the links the app is handed lead to (share and banner links): the host of the app's deep-link filter. */
    static final String SITE_URL = System.getProperty("eldo.stub.siteUrl", "https://store.example/");

    private static final Pattern API_PATH = Pattern.compile("/(v[12]/.*)$");
    private static final Pattern PDF_PATH = Pattern.compile("/v1/content/static/(installment|utilization|exchange|docs/[\\w-]+)\\.pdf$");
    private static final Pattern PAY_PATH = Pattern.compile("/payment/form/([^/]+)(?:/(success|fail))?$");

    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final LogSink logSink;
    private final String seedPath;
    private final long tokenTtlMillis;
    private final boolean verbose;
    private State state;

    private Backend(int port, int logPort, Path logFile, String seedPath, long tokenTtlMillis, boolean verbose) throws IOException {
        this.seedPath = seedPath;
        this.tokenTtlMillis = tokenTtlMillis;
        this.verbose = verbose;
        this.state = new State(seedPath, tokenTtlMillis);
        AuthRoutes.register(routes);
        CatalogRoutes.register(routes);
        CartRoutes.register(routes);
        UserRoutes.register(routes);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        this.logSink = new LogSink(new InetSocketAddress(loopback, logPort), logFile);
        this.server = HttpServer.create(new InetSocketAddress(loopback, port), 50);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the HTTP server and the log sink on 127.0.0.1; a port of 0 takes any free port. */
    public static Backend start(int httpPort, int logPort) throws IOException {
        return start(httpPort, logPort, Path.of(System.getProperty("eldo.stub.logFile", "target/logstash-upload.log")));
    }

    public static Backend start(int httpPort, int logPort, Path logFile) throws IOException {
        long ttlSeconds = Long.parseLong(System.getProperty("eldo.stub.tokenTtlSeconds", "3600"));
        return new Backend(httpPort, logPort, logFile, System.getProperty("eldo.stub.seed"), ttlSeconds * 1000,
                Boolean.getBoolean("eldo.stub.verbose"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int logPort() {
        return logSink.port();
    }

    /** The file the log sink appends to. */
    public Path logFile() {
        return logSink.file();
    }

    /** The value for the app's remote config stand_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops all changes (users, carts, orders, wish lists, reviews, tokens) and reloads the seed. */
    public synchronized void reset() {
        state = new State(seedPath, tokenTtlMillis);
    }

    /** The last SMS code sent to a phone number (auth login or cart confirmation) or for a cart uuid; null when none. */
    public synchronized String lastSmsCode(String phoneOrUuid) {
        String code = state.lastSmsCodes.get(phoneOrUuid);
        return code != null ? code : state.lastSmsCodes.get(State.digits(phoneOrUuid));
    }

    /** Makes every issued access token expire now, so the next authorised call gets 401 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        Map<String, State.Token> expired = new HashMap<>();
        state.accessTokens.forEach((token, t) -> expired.put(token, new State.Token(t.userId, 0)));
        state.accessTokens.putAll(expired);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        logSink.close();
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (verbose) System.out.println(exchange.getRequestMethod() + " " + path + " " + new String(raw, StandardCharsets.UTF_8));
            Matcher pdf = PDF_PATH.matcher(path);
            Matcher pay = PAY_PATH.matcher(path);
            if ("GET".equals(exchange.getRequestMethod()) && pdf.find() && (!pdf.group(1).startsWith("docs/") || state.hasDocument(path))) {
                send(exchange, 200, "application/pdf", Pages.pdf(pdf.group(1)));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/img/")) {
                send(exchange, 200, "image/png", Pages.png());
            } else if ("GET".equals(exchange.getRequestMethod()) && pay.find()) {
                payment(exchange, pay.group(1), pay.group(2));
            } else {
                api(exchange, path, raw);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange exchange, String path, byte[] raw) throws IOException {
        JsonObject envelope;
        int code = 200;
        Matcher m = API_PATH.matcher(path);
        try {
            Route route = m.find() ? routes.get(m.group(1).replaceAll("/+$", "")) : null;
            if (route == null) throw new ApiError(404, "No such call: " + path);
            if (!"POST".equals(exchange.getRequestMethod())) throw new ApiError(405, "Use POST");
            String key = m.group(1);
            JsonElement parsed = parse(raw);
            JsonElement body = parsed;
            JsonObject header = null;
            if (parsed.isJsonObject() && parsed.getAsJsonObject().has("requestBody")) {
                body = parsed.getAsJsonObject().get("requestBody");
                header = Json.o(parsed, "requestHeader");
            }
            JsonElement answer;
            synchronized (this) {
                Long userId = bearerUser(exchange, key);
                String caller = userId != null ? "user:" + userId
                        : header != null && Json.str(header, "uid") != null ? "device:" + Json.str(header, "uid")
                        : "addr:" + exchange.getRemoteAddress().getAddress().getHostAddress();
                answer = route.handle(new Call(state, body, header, userId, baseUrl(), caller));
            }
            envelope = obj("responseHeader", header(200, "OK", null, List.of()),
                    "responseBody", answer == null ? new JsonObject() : answer);
        } catch (ApiError e) {
            code = e.httpCode;
            envelope = obj("responseHeader", header(code, e.getMessage(), errorName(code), e.details), "responseBody", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            envelope = obj("responseHeader", header(500, String.valueOf(e), "INTERNAL_ERROR", List.of()), "responseBody", null);
        }
        send(exchange, code, "application/json; charset=utf-8", Json.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement parse(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonNull() ? new JsonObject() : e;
        } catch (JsonParseException e) {
            throw new ApiError(400, "Body is not JSON: " + e.getMessage());
        }
    }

    /**
     * The user of the bearer token. An unknown or expired token is answered 401 (the app then refreshes),
     * except on the auth calls themselves, which work without a user.
     */
    private Long bearerUser(HttpExchange exchange, String path) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        State.Token token = state.accessTokens.get(authorization.substring(7).trim());
        boolean valid = token != null && token.expiresAtMillis > System.currentTimeMillis();
        if (valid) return token.userId;
        if (path.startsWith("v1/user/auth/") || path.startsWith("v1/user/registration")) return null;
        throw new ApiError(401, "Access token is unknown or expired");
    }

    private static JsonObject header(int code, String message, String error, List<String[]> details) {
        List<JsonObject> detailed = new ArrayList<>();
        for (String[] d : details) {
            detailed.add(obj("type", "ERROR", "message", d[1], "fieldName", d[0], "developerMessage", d[1]));
        }
        return obj("code", code, "message", message, "error", error, "traceId", UUID.randomUUID().toString(),
                "detailedMessages", detailed, "headerErrors", List.of());
    }

    private static String errorName(int code) {
        switch (code) {
            case 400: return "BAD_REQUEST";
            case 401: return "UNAUTHORIZED";
            case 403: return "FORBIDDEN";
            case 404: return "NOT_FOUND";
            case 409: return "CONFLICT";
            default: return "ERROR";
        }
    }

    /** The payment form of an order: a page with two buttons, whose answers redirect to the app's status URLs. */
    private void payment(HttpExchange exchange, String orderId, String outcome) throws IOException {
        State.Order order;
        synchronized (this) {
            order = CartRoutes.orderByPaymentId(state, orderId);
            if (order != null && outcome != null && "CREATED".equals(order.paymentStatus)) {
                order.paymentStatus = "success".equals(outcome) ? "PAYED" : "REJECTED";
                order.paid = "success".equals(outcome);
                if (order.paid) {
                    order.status = "Оплачен";
                    order.statusId = "Q";
                }
            }
        }
        if (order == null) {
            send(exchange, 404, "text/html; charset=utf-8", Pages.html("Платёж не найден", "<p>Нет заказа " + orderId + "</p>"));
        } else if (outcome == null) {
            send(exchange, 200, "text/html; charset=utf-8", Pages.paymentForm(order));
        } else {
            String target = "eldoapp://payment/status/" + outcome + "?orderId=" + order.orderId + "&orderNumber=" + order.number;
            exchange.getResponseHeaders().add("Location", target);
            send(exchange, 302, "text/html; charset=utf-8", Pages.html("Переход", "<a href=\"" + target + "\">" + target + "</a>"));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * Starts the server from the command line: {@code [httpPort] [logPort] [logFile]}, or the system
     * properties eldo.stub.port, eldo.stub.logPort, eldo.stub.logFile; defaults 8080, 5044,
     * target/logstash-upload.log. eldo.stub.seed points at another seed file, eldo.stub.tokenTtlSeconds
     * sets the access token lifetime (default 3600).
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("eldo.stub.port", "8080"));
        int logPort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("eldo.stub.logPort", "5044"));
        Path logFile = Path.of(args.length > 2 ? args[2] : System.getProperty("eldo.stub.logFile", "target/logstash-upload.log"));
        if (System.getProperty("eldo.stub.verbose") == null) System.setProperty("eldo.stub.verbose", "true");
        Backend backend = start(port, logPort, logFile);
        System.out.println("Backend stand-in on " + backend.baseUrl() + " (log sink 127.0.0.1:" + backend.logPort()
                + " -> " + backend.logFile().toAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }
}
