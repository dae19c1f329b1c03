/*
 * Stand-in for the app's backend HTTP API (the 15 endpoints of configurations/ElbetoApi.kt), which
 * cannot be had here. It serves them on 127.0.0.1 from the data file stubs/backend/data.json and
 * from what the app sends: device configuration per token, synchronized records kept by id, tag
 * customer and anticipation search, member discounts, tag blocking, the cashless receipt of a tag,
 * health. It keeps everything as Gson JSON trees and uses no class of the app.
 *
 * Start: java -cp <classes and gson> backend.ApiServer [port] (default 8089; the data file is
 * taken from -Delbeto.api.data, default stubs/backend/data.json relative to the working folder).
 * Point the app at it with -Delbeto.api.url=http://127.0.0.1:<port>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    /** Kinds accepted by POST /api/device/synchronization/{kind}; also the names for received(). */
    public static final Set<String> KINDS = Set.of("orders", "cashiers", "cashless", "cashlessTransactions",
            "returnedProducts", "batteries", "networks", "notifications");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final Map<String, Map<String, JsonObject>> received = new LinkedHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private int unnamed = 0;

    public ApiServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("elbeto.api.data", "stubs/backend/data.json")));
    }

    public ApiServer(int port, Path dataFile) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (String kind : KINDS) {
            received.put(kind, new LinkedHashMap<>());
        }
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:8089. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Copies of the records synchronized under a kind (see KINDS), in arrival order, one per id. */
    public synchronized List<JsonObject> received(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : received.get(kind).values()) {
            list.add(o.deepCopy());
        }
        return list;
    }

    /** A copy of the tag customer with this tag id (blocked shows blockTag), or null. */
    public synchronized JsonObject customer(String tagId) {
        JsonObject c = findCustomer(tagId);
        return c == null ? null : c.deepCopy();
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Backend stand-in on " + apiServer.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                route(ex, method, p, body);
            }
        } catch (RuntimeException e) {
            sendError(ex, 400, "bad-request", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String[] p, String body) throws IOException {
        String path = String.join("/", p);
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (get && path.equals("actuator/health")) {
            send(ex, 200, "{\"status\":\"UP\"}");
        } else if (p.length < 3 || !p[0].equals("api") || !p[1].equals("device")) {
            sendError(ex, 404, "not-found", path);
        } else if (get && p.length == 5 && p[2].equals("configurations")) {
            configuration(ex, p[3], p[4]);
        } else if (post && p.length == 4 && p[2].equals("synchronization") && KINDS.contains(p[3])) {
            for (JsonElement e : JsonParser.parseString(body).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                JsonElement id = o.get("id");
                String key = id == null || id.isJsonNull() ? "#" + (++unnamed) : id.isJsonPrimitive() ? id.getAsString() : id.toString();
                received.get(p[3]).put(key, o.deepCopy());
            }
            send(ex, 200, null);
        } else if (post && p.length == 5 && p[2].equals("cashless") && p[3].equals("tags")) {
            receipt(ex, p[4]);
        } else if (post && p.length == 6 && p[2].equals("cashless") && p[4].equals("anticipations") && p[5].equals("search")) {
            int panel = Integer.parseInt(p[3]);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("anticipations")) {
                JsonObject a = e.getAsJsonObject();
                if (a.getAsJsonObject("salesPanel").get("id").getAsInt() == panel && !onATag(text(a, "id"))) {
                    found.add(a);
                }
            }
            search(ex, found, body, "name", "document", "serial");
        } else if (post && p.length == 7 && p[2].equals("cashless") && p[4].equals("tags") && p[6].equals("blockTag")) {
            JsonObject c = findCustomer(p[5]);
            if (c == null || !visible(c, Integer.parseInt(p[3]))) {
                sendError(ex, 404, "tag-not-found", p[5]);
            } else {
                c.addProperty("blocked", true);
                send(ex, 200, null);
            }
        } else if (post && p.length == 5 && p[2].equals("cashless") && p[4].equals("search")) {
            int panel = Integer.parseInt(p[3]);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("customers")) {
                if (visible(e.getAsJsonObject(), panel)) {
                    found.add(e.getAsJsonObject());
                }
            }
            search(ex, found, body, "clientName", "clientDocument", "tagSerial");
        } else if (get && p.length == 5 && p[2].equals("members")) {
            member(ex, p[3], p[4]);
        } else {
            sendError(ex, 404, "not-found", path);
        }
    }

    private void configuration(HttpExchange ex, String token, String versionName) throws IOException {
        String serial = ex.getRequestHeaders().getFirst("Pos");
        if (serial != null && contains(data.getAsJsonArray("blockedSerials"), serial)) {
            sendError(ex, 401, "blocked-device", "Device " + serial + " is blocked");
            return;
        }
        if (contains(data.getAsJsonArray("unavailableVersionNames"), versionName)) {
            sendError(ex, 400, "unavailable-version-name-exception", "Version " + versionName + " is not available");
            return;
        }
        JsonObject device = null;
        for (JsonElement e : data.getAsJsonArray("devices")) {
            if (e.getAsJsonObject().get("token").getAsString().equalsIgnoreCase(token)) {
                device = e.getAsJsonObject();
            }
        }
        if (device == null) {
            sendError(ex, 404, "device-token-not-found", "Token " + token + " not found");
            return;
        }
        int panelId = device.get("salesPanel").getAsInt();
        JsonObject config = new JsonObject();
        config.add("id", device.get("id"));
        JsonObject menu = byId("menus", device.get("menu").getAsInt()).deepCopy();
        config.add("menu", menu);
        config.add("operation", byId("operations", device.get("operation").getAsInt()).deepCopy());
        config.add("salesPanel", byId("salesPanels", panelId).deepCopy());
        config.add("masterCompany", data.get("masterCompany").deepCopy());
        config.add("keepConfiguration", device.get("keepConfiguration"));
        config.add("cashlessConfiguration", new JsonObject());
        config.add("logo", data.get("logo"));
        config.add("serviceNumberPrefix", device.get("serviceNumberPrefix"));
        config.add("elbetoPassword", device.get("elbetoPassword"));
        JsonArray notifications = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonElement forPanel = e.getAsJsonObject().get("salesPanelId");
            if (forPanel == null || forPanel.getAsInt() == panelId) {
                notifications.add(e.deepCopy());
            }
        }
        config.add("notifications", notifications);
        send(ex, 200, GSON.toJson(config));
    }

    private void member(HttpExchange ex, String operationId, String document) throws IOException {
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("operationId").getAsString().equals(operationId)
                    && digits(m.get("document").getAsString()).equals(digits(document))) {
                if (!"ACTIVE".equals(m.get("status").getAsString())) {
                    sendError(ex, 403, "disabled-member", "Member is not active");
                } else if (!m.get("planDiscount").getAsBoolean()) {
                    sendError(ex, 403, "member-plan-disables-discount", "Member plan gives no discount");
                } else {
                    send(ex, 200, GSON.toJson(m));
                }
                return;
            }
        }
        sendError(ex, 404, "not-member", "Document " + document + " is not a member");
    }

    /** Receipt of a tag: its holder and the products of the orders paid with it. */
    private void receipt(HttpExchange ex, String tagId) throws IOException {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        boolean anyOrder = false;
        for (JsonObject order : received.get("orders").values()) {
            if ("REFUNDED".equals(text(order, "paymentStatus")) || !paidWithTag(order, tagId)) {
                continue;
            }
            anyOrder = true;
            JsonObject cart = order.getAsJsonObject("cart");
            JsonArray lines = cart == null ? null : cart.getAsJsonArray("products");
            if (lines == null) {
                continue;
            }
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = products.computeIfAbsent(text(line, "name"), name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    o.addProperty("count", 0);
                    o.addProperty("total", BigDecimal.ZERO);
                    o.addProperty("tax", BigDecimal.ZERO);
                    return o;
                });
                item.addProperty("count", item.get("count").getAsInt() + (line.has("quantity") ? line.get("quantity").getAsInt() : 0));
                item.addProperty("total", item.get("total").getAsBigDecimal().add(number(line, "total")));
                item.addProperty("tax", item.get("tax").getAsBigDecimal().add(number(line, "tax")));
            }
        }
        JsonObject receipt = new JsonObject();
        JsonObject customer = findCustomer(tagId);
        JsonObject cashless = received.get("cashless").get(tagId);
        if (customer != null) {
            receipt.addProperty("name", text(customer, "clientName"));
            receipt.addProperty("document", text(customer, "clientDocument"));
            receipt.addProperty("email", text(customer, "clientEmail"));
            receipt.addProperty("phone", text(customer, "clientPhone"));
            receipt.addProperty("serial", text(customer, "tagSerial"));
        } else if (cashless != null) {
            for (String key : new String[]{"name", "document", "email", "phone", "serial"}) {
                receipt.addProperty(key, text(cashless, key));
            }
        } else if (!anyOrder) {
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            byte[] bytes = "Tag não encontrada".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(404, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            return;
        } else {
            for (String key : new String[]{"name", "document", "email", "phone", "serial"}) {
                receipt.addProperty(key, "");
            }
        }
        JsonArray list = new JsonArray();
        products.values().forEach(list::add);
        receipt.add("products", list);
        send(ex, 200, GSON.toJson(receipt));
    }

    /** An anticipation is on a tag once a received cashless transaction names it (params.anticipationId). */
    private boolean onATag(String anticipationId) {
        for (JsonObject t : received.get("cashlessTransactions").values()) {
            JsonObject transaction = t.getAsJsonObject("transaction");
            JsonObject params = transaction == null ? null : transaction.getAsJsonObject("params");
            if (params != null && anticipationId.equalsIgnoreCase(text(params, "anticipationId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean paidWithTag(JsonObject order, String tagId) {
        JsonArray transactions = order.getAsJsonArray("transactions");
        if (transactions == null) {
            return false;
        }
        for (JsonElement e : transactions) {
            JsonObject t = e.getAsJsonObject();
            JsonObject params = t.getAsJsonObject("params");
            if ("PAID".equals(text(t, "status")) && params != null && tagId.equalsIgnoreCase(text(params, "tagId"))) {
                return true;
            }
        }
        return false;
    }

    /** Filters by the body's q over the given fields, sorts by sortColumn/sort and returns one page. */
    private void search(HttpExchange ex, List<JsonObject> items, String body, String... fields) throws IOException {
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        String q = text(req, "q").trim().toLowerCase();
        int page = Math.max(1, req.has("page") ? req.get("page").getAsInt() : 1);
        int perPage = req.has("perPage") && req.get("perPage").getAsInt() > 0 ? req.get("perPage").getAsInt() : 15;
        String column = text(req, "sortColumn");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            for (String field : fields) {
                String value = text(item, field);
                boolean numeric = !digits(q).isEmpty() && q.matches("[0-9.\\-/ ]+");
                if (value.toLowerCase().contains(q) || (numeric && digits(value).contains(digits(q)))) {
                    found.add(item);
                    break;
                }
            }
        }
        if (found.stream().anyMatch(o -> o.has(column))) {
            found.sort(Comparator.comparing(o -> text(o, column)));
            if ("DESC".equalsIgnoreCase(text(req, "sort"))) {
                Collections.reverse(found);
            }
        }
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            content.add(found.get(i).deepCopy());
        }
        JsonObject res = new JsonObject();
        res.add("content", content);
        res.addProperty("pageNumber", page);
        res.addProperty("totalPages", (found.size() + perPage - 1) / perPage);
        send(ex, 200, GSON.toJson(res));
    }

    /** A customer is seen from its own sales panel and from panels it shares its cashless with. */
    private boolean visible(JsonObject customer, int panelId) {
        int own = customer.get("salesPanelId").getAsInt();
        if (own == panelId) {
            return true;
        }
        JsonObject panel = byId("salesPanels", panelId);
        if (panel == null || !panel.has("allowCashlessSharing") || !panel.get("allowCashlessSharing").getAsBoolean()) {
            return false;
        }
        for (JsonElement id : panel.getAsJsonArray("allowedSalesPanelsCashlessSharing")) {
            if (id.getAsInt() == own) {
                return true;
            }
        }
        return false;
    }

    private JsonObject findCustomer(String tagId) {
        for (JsonElement e : data.getAsJsonArray("customers")) {
            if (text(e.getAsJsonObject(), "tagId").equalsIgnoreCase(tagId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject byId(String table, int id) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static BigDecimal number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    private void sendError(HttpExchange ex, int status, String message, String description) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("statusCode", status);
        error.addProperty("timestamp", LocalDateTime.now().toString());
        error.addProperty("message", message);
        error.addProperty("description", description);
        send(ex, status, GSON.toJson(error));
    }

    /** A null body sends the status with no body. */
    private static void send(HttpExchange ex, int status, String json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
