// Stand-in for the ERP web service the app talks to (not the real server): a small HTTP server for
// development and tests. It answers the app's requests from named tables of JSON records, seeded
// from the data file it is started with and kept in memory. See README.md, "The stub ERP server".
package erpserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes each request by its systemProject and systemModuleFunction to a module's handler. A module
 * is one class that registers its functions, plus its entry in MODULES.
 */
public final class ErpServer {
    static final Module[] MODULES = {new SessionsModule(), new ItemsModule(), new ToolsTasksModule(), new ToolsExpensesModule(), new CmsModule(),
            new CrmLeadsModule(), new StoreModule(), new FacilityPurchaseModule(), new CertificatesModule(),
            new TrainingProductionModule(), new ProjectsModule(), new MastersModule(), new CrmSalesModule()};

    interface Module {
        void register(ErpServer server);
    }

    interface Handler {
        JSONObject handle(Req req) throws Exception;
    }

    /** One request: its text parameters, its uploaded files and, for signed-in functions, the caller. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        /** Each upload: field, fileName and url, where GET serves the stored bytes. */
        final List<JSONObject> files = new ArrayList<>();
        String baseUrl;
        JSONObject user;
        JSONObject company;

        String get(String name) {
            return params.getOrDefault(name, "");
        }

        /** A parameter the app sends Base64-encoded. */
        String decoded(String name) {
            return new String(Base64.getMimeDecoder().decode(get(name)), UTF_8);
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final JSONObject webapp;
    private final Path files;
    private final Documents documents = new Documents(this);
    private final HttpServer http;

    /** Loads the data file (see README) and serves on port; 0 takes a free one. */
    public ErpServer(File dataFile, int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), UTF_8));
        webapp = data.optJSONObject("webapp") != null ? data.getJSONObject("webapp") : new JSONObject();
        for (Iterator<String> names = data.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray records = data.optJSONArray(name);
            for (int i = 0; records != null && i < records.length(); i++) {
                table(name).add(records.getJSONObject(i));
            }
        }
        files = Files.createTempDirectory("erp-files");
        for (Module module : MODULES) {
            module.register(this);
        }
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        ErpServer server = new ErpServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8085);
        System.out.println("ERP stub server on port " + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        // What the app uploaded is kept only while the server runs.
        File[] stored = files.toFile().listFiles();
        for (int i = 0; stored != null && i < stored.length; i++) {
            stored[i].delete();
        }
        files.toFile().delete();
    }

    /** A function callers reach without signing in. */
    void open(String project, String function, Handler handler) {
        open.add(project + "/" + function);
        on(project, function, handler);
    }

    /** The handler a function has so far, or null: a later module may build on an earlier one's. */
    Handler handler(String project, String function) {
        return routes.get(project + "/" + function);
    }

    /** A function for signed-in callers: req.user and req.company are theirs. */
    void on(String project, String function, Handler handler) {
        routes.put(project + "/" + function, handler);
    }

    /** Registers like on, unless a module has already registered that function. */
    void onIfAbsent(String project, String function, Handler handler) {
        routes.putIfAbsent(project + "/" + function, handler);
    }

    static JSONObject ok(String message, JSONObject result) throws JSONException {
        return new JSONObject().put("responseCode", "1").put("message", message).put("result", result);
    }

    static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("responseCode", "0").put("message", message);
    }

    /** The reply that makes the app sign out (ResponseHandler's responseCode "2"). */
    static JSONObject signedOut() throws JSONException {
        return new JSONObject().put("responseCode", "2").put("message", "Your session has expired, please sign in again");
    }

    // The store: named tables of JSON records.

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** Adds record with idField set to one more than the largest id in the table; returns the id. */
    String insert(String table, String idField, JSONObject record) throws JSONException {
        long max = 0;
        for (JSONObject row : table(table)) {
            max = Math.max(max, row.optLong(idField));
        }
        String id = String.valueOf(max + 1);
        table(table).add(record.put(idField, id));
        return id;
    }

    /** The records whose fields equal the given values, as name, value pairs; an empty value matches all. */
    List<JSONObject> list(String table, String... filters) {
        List<JSONObject> found = new ArrayList<>();
        rows:
        for (JSONObject row : table(table)) {
            for (int i = 0; i < filters.length; i += 2) {
                if (!filters[i + 1].isEmpty() && !filters[i + 1].equals(row.optString(filters[i]))) {
                    continue rows;
                }
            }
            found.add(row);
        }
        return found;
    }

    /** The first record whose fields equal the given values; null also when a value is empty. */
    JSONObject find(String table, String... filters) {
        for (int i = 1; i < filters.length; i += 2) {
            if (filters[i].isEmpty()) {
                return null;
            }
        }
        List<JSONObject> found = list(table, filters);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The nameField of the table's record whose idField is id; "" when there is none. */
    String name(String table, String idField, String id, String nameField) {
        JSONObject row = find(table, idField, id == null ? "" : id);
        return row == null ? "" : row.optString(nameField);
    }

    /** The sum of amountField over the company's records of table dated (dateField) in month, to two decimals. */
    String monthTotal(String company, String table, String dateField, String amountField, YearMonth month) {
        double total = 0;
        for (JSONObject row : list(table, "companyMasterId", company)) {
            total += row.optString(dateField).startsWith(month.toString()) ? row.optDouble(amountField, 0) : 0;
        }
        return String.format(Locale.ROOT, "%.2f", total);
    }

    /** Copies changes into the record with that id; null when there is none. */
    JSONObject update(String table, String idField, String id, JSONObject changes) throws JSONException {
        JSONObject row = find(table, idField, id);
        for (Iterator<String> keys = changes.keys(); row != null && keys.hasNext(); ) {
            String key = keys.next();
            row.put(key, changes.get(key));
        }
        return row;
    }

    boolean delete(String table, String idField, String id) {
        return table(table).removeIf(row -> id.equals(row.optString(idField)));
    }

    // Sessions: an access token lasts the given period, a refresh token until it is used.

    /** Signs user in for periodValue periodType units (MINUTE, HOUR, DAY, MONTH or YEAR); returns AT and RT. */
    JSONObject startSession(JSONObject user, String periodType, String periodValue) throws JSONException {
        String type = periodType.isEmpty() ? webapp.optString("webappAccessTokenValidityPeriodType", "DAY") : periodType;
        String value = periodValue.isEmpty() ? webapp.optString("webappAccessTokenValidityPeriodValue", "1") : periodValue;
        ChronoUnit unit = ChronoUnit.valueOf(type.toUpperCase().replaceAll("S$", "") + "S");
        long expires = LocalDateTime.now().plus(Long.parseLong(value), unit).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JSONObject session = new JSONObject().put("AT", token()).put("RT", token()).put("expires", expires)
                .put("userMasterId", user.getString("userMasterId")).put("periodType", type).put("periodValue", value);
        tokens.put(session.getString("AT"), session);
        return new JSONObject().put("AT", session.getString("AT")).put("RT", session.getString("RT"));
    }

    /** Ends the session of the access token, or of the refresh token; returns the ended session or null. */
    JSONObject endSession(String accessToken, String refreshToken) throws JSONException {
        for (Iterator<JSONObject> it = tokens.values().iterator(); it.hasNext(); ) {
            JSONObject session = it.next();
            if (session.getString("AT").equals(accessToken) || session.getString("RT").equals(refreshToken)) {
                it.remove();
                return session;
            }
        }
        return null;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private boolean signIn(Req req) throws JSONException {
        JSONObject session = tokens.get(req.get("accessToken"));
        if (session == null || session.getLong("expires") < System.currentTimeMillis()) {
            return false;
        }
        req.user = find("users", "userMasterId", session.getString("userMasterId"));
        req.company = req.user == null ? null : find("companies", "companyMasterId", req.user.optString("companyMasterId"));
        return req.company != null && "1".equals(req.user.optString("userMasterStatus", "1"))
                && "1".equals(req.company.optString("statusAndroid"));
    }

    // HTTP: POST (multipart or form) to any path runs a function; GET /files/NAME serves an upload,
    // GET /documents/FILE?... a document rendered from the records (Documents).

    private synchronized JSONObject dispatch(Req req) throws Exception {
        String function = req.get("systemProject") + "/" + req.get("systemModuleFunction");
        Handler handler = routes.get(function);
        if (handler == null) {
            return fail("Unknown function " + function);
        }
        return open.contains(function) || signIn(req) ? handler.handle(req) : signedOut();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                Path file = files.resolve(path.substring(7)).normalize();
                if (!file.startsWith(files) || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                body = Files.readAllBytes(file);
                type = Files.probeContentType(file) != null ? Files.probeContentType(file) : "application/octet-stream";
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/documents/")) {
                body = document(path.substring(11), exchange.getRequestURI().getRawQuery());
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                type = path.endsWith(".pdf") ? "application/pdf" : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            } else {
                body = dispatch(parse(exchange)).toString().getBytes(UTF_8);
            }
        } catch (Exception e) {
            body = ("{\"responseCode\":\"0\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}").getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The document file of the records the query picks, with its settings; null when there is none. */
    private synchronized byte[] document(String file, String query) throws Exception {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            form(query, params);
        }
        return documents.render(file, params);
    }

    private Req parse(HttpExchange exchange) throws IOException, JSONException {
        Req req = new Req();
        String host = exchange.getRequestHeaders().getFirst("Host");
        req.baseUrl = "http://" + (host != null ? host : "localhost:" + port()) + "/";
        if (exchange.getRequestURI().getRawQuery() != null) {
            form(exchange.getRequestURI().getRawQuery(), req.params);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(new String(body, ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            form(new String(body, UTF_8), req.params);
        }
        return req;
    }

    private static void form(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
    }

    /** body holds the bytes as ISO-8859-1 characters, one for one, so binary parts pass unchanged. */
    private void multipart(String body, String boundary, Req req) throws IOException, JSONException {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            String name = split < 0 ? null : attribute(part.substring(0, split), "name");
            if (name == null) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
            String fileName = attribute(part.substring(0, split), "filename");
            if (fileName == null) {
                req.params.put(name, new String(content, UTF_8));
            } else {
                String stored = System.nanoTime() + "_" + fileName.replaceAll("[^\\w.-]", "_");
                Files.write(files.resolve(stored), content);
                req.files.add(new JSONObject().put("field", name).put("fileName", fileName).put("url", req.baseUrl + "files/" + stored));
            }
        }
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
