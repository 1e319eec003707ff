// Stand-in for the provider's CRM, written from the app's callers (webapi/ApiInterface and the
// screens that use it).
package stub.crm;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stand-in CRM: serves /api_root/public/api/&lt;name&gt;[/&lt;path params&gt;] (GET and POST) on a
 * loopback port, state in memory ({@link State}) seeded from seed.json on the class path. The
 * seed's dates are moved by (today - its "as_of") days, so its data is always recent.
 *
 * <p>Areas: one class per area (the names in {@link #AREAS}), each with
 * {@code public static void register(CrmServer s)} that adds its routes. Core API for them:
 * <ul>
 * <li>{@code s.on(name, r -> ...)}: route /api_root/public/api/name/... and /api_root/public/name/...;
 *     the handler returns an object sent as JSON (Gson, fields lower_case_with_underscores), or a
 *     {@link Raw} (bytes). {@code throw new Refuse(alert)} answers {"success":false,"alert":alert}.</li>
 * <li>{@code r.path(i)}: the i-th path param after the name; {@code r.param(k)}: query or form field
 *     ("" when absent); {@code page(list, r)}: the list from param offset, at most param limit;
 *     {@code number(text, otherwise)}: text as an int.</li>
 * <li>{@code s.state}: all data; {@code s.customer(id)}, {@code s.plan(id)} (refuse when unknown).</li>
 * <li>{@code s.auth(r)}: the App whose ca_id/ca_token match, else refuse; {@code s.linked(r)}: auth
 *     plus the customer of path param 0, which must exist; it need not be linked to that App, so an
 *     account whose link was just deleted still gets its own data.</li>
 * <li>{@code ok(alert)}, {@code fail(alert)}, {@code map(k1, v1, k2, v2, ...)}: JSON objects;
 *     {@code details(c)}: the customer's contact, address and ids, as the app's customer models name them.</li>
 * <li>{@code s.otp(number, digits)}: random code "sent" as "SMS to &lt;number&gt;: &lt;otp&gt;" on
 *     stdout, also kept in {@code s.lastOtp}; {@code s.nextId()}: a fresh id.</li>
 * <li>dates: {@code now()}, {@code today()}, {@code date(LocalDate)}, {@code ts(LocalDateTime)},
 *     {@code day(String)}, {@code time(String)}, {@code s.cycle(c, day)} = {start, end} of its
 *     billing cycle holding that day.</li>
 * <li>money and usage: {@code s.paid(c, inv)}, {@code s.due(c, inv)}, {@code s.balance(c)},
 *     {@code s.usage(c, from, to)} = {download, upload} ({@code s.usage(c, cycle)} over a whole cycle); {@code size(bytes)}, {@code GB}.</li>
 * </ul>
 * Requests are handled one at a time (synchronized on the server).
 */
public class CrmServer {
    public static final String[] AREAS = {"Accounts", "Dashboard", "Billing", "Plans", "Requests", "Tickets"};
    public static final String PREFIX = "/api_root/public/";
    public static final long MB = 1024L * 1024, GB = 1024 * MB;
    public static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    public static class Req {
        public final List<String> path;
        public final Map<String, String> params;

        Req(List<String> path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String path(int i) {
            return i < path.size() ? path.get(i) : "";
        }

        public String param(String key) {
            return params.getOrDefault(key, "");
        }
    }

    /** A non-JSON answer, e.g. an image. */
    public static class Raw {
        public final String type;
        public final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer {"success":false,"alert":message}. */
    public static class Refuse extends RuntimeException {
        public Refuse(String alert) {
            super(alert);
        }
    }

    public final State state = load();
    public final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private int ids = 5000;
    private HttpServer http;

    public static CrmServer start(int port) {
        CrmServer s = new CrmServer();
        try {
            for (String area : AREAS) {
                Class<?> k;
                try {
                    k = Class.forName("stub.crm." + area);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                k.getMethod("register", CrmServer.class).invoke(null, s);
            }
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext(PREFIX, s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        CrmServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println(s.baseUrl());
    }

    public void on(String name, Handler h) {
        routes.put(name, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            List<String> seg = new ArrayList<>(Arrays.asList(ex.getRequestURI().getPath().substring(PREFIX.length()).split("/")));
            seg.removeIf(String::isEmpty);
            if (!seg.isEmpty() && seg.get(0).equals("api")) seg.remove(0);
            Map<String, String> params = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            if (ex.getRequestMethod().equals("POST")) form(new String(ex.getRequestBody().readAllBytes(), UTF_8), params);
            Handler h = seg.isEmpty() ? null : routes.get(seg.get(0));
            Object out;
            if (h == null) {
                code = 404;
                out = fail("Unknown path " + ex.getRequestURI().getPath());
            } else {
                try {
                    synchronized (this) {
                        out = h.handle(new Req(seg.subList(1, seg.size()), params));
                    }
                } catch (Refuse e) {
                    out = fail(e.getMessage());
                }
            }
            if (out instanceof Raw) {
                type = ((Raw) out).type;
                body = ((Raw) out).body;
            } else {
                body = GSON.toJson(out).getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(fail("Server error: " + e)).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static State load() {
        try (Reader in = new InputStreamReader(CrmServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            long days = ChronoUnit.DAYS.between(day(seed.get("as_of").getAsString()), today());
            return GSON.fromJson(shift(seed, days), State.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Moves every date and timestamp string in the tree by the given days. */
    private static JsonElement shift(JsonElement e, long days) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(shift(en.getValue(), days));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, shift(a.get(i), days));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return new JsonPrimitive(date(day(s).plusDays(days)));
            if (s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) return new JsonPrimitive(ts(time(s).plusDays(days)));
        }
        return e;
    }

    // ---- answers

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(String alert) {
        return map("success", true, "alert", alert);
    }

    public static Map<String, Object> fail(String alert) {
        return map("success", false, "alert", alert);
    }

    /** From param offset, at most param limit (both optional). */
    public static <T> List<T> page(List<T> all, Req r) {
        int from = Math.min(all.size(), number(r.param("offset"), 0));
        return all.subList(from, Math.min(all.size(), from + number(r.param("limit"), all.size())));
    }

    public static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static Map<String, Object> details(State.Customer c) {
        return map("username", c.username, "customer_name", c.customerName, "contact_number", c.contactNumber,
                "contact_email", c.contactEmail, "address_line_1", c.addressLine1, "address_line_2", c.addressLine2,
                "postal_code", c.postalCode, "status", c.status, "plan_id", c.planId, "branch_id", c.branchId, "radius_id", c.radiusId,
                "area_id", c.area.id, "area_join", map("id", c.area.id, "area_name", c.area.name),
                "district_id", c.district.id, "district_join", map("id", c.district.id, "district_name", c.district.name),
                "state_id", c.state.id, "state_join", map("id", c.state.id, "state_name", c.state.name));
    }

    // ---- lookups and tokens

    public State.Customer customer(String id) {
        for (State.Customer c : state.customers) if (String.valueOf(c.id).equals(id)) return c;
        throw new Refuse("Customer not found");
    }

    public State.Plan plan(int id) {
        for (State.Plan p : state.plans) if (p.id == id) return p;
        throw new Refuse("Plan not found");
    }

    public State.App auth(Req r) {
        for (State.App a : state.apps)
            if (String.valueOf(a.caId).equals(r.param("ca_id")) && a.caToken.equals(r.param("ca_token"))) return a;
        throw new Refuse("Your session has expired, please log in again");
    }

    public State.Customer linked(Req r) {
        auth(r);
        return customer(r.path(0));
    }

    public int nextId() {
        return ++ids;
    }

    public String otp(String number, int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        lastOtp.put(number, b.toString());
        System.out.println("SMS to " + number + ": " + b);
        System.out.flush();
        return b.toString();
    }

    // ---- dates

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static String now() {
        return ts(LocalDateTime.now());
    }

    public static String date(LocalDate d) {
        return d.toString();
    }

    public static String ts(LocalDateTime t) {
        return t.format(TS);
    }

    /** A plain date, or the date of a timestamp. */
    public static LocalDate day(String s) {
        return LocalDate.parse(s.substring(0, 10));
    }

    public static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TS);
    }

    /** {start, end} of the monthly billing cycle of c that holds the given day. */
    public LocalDate[] cycle(State.Customer c, LocalDate d) {
        LocalDate anchor = day(c.cycleStart);
        long k = ChronoUnit.MONTHS.between(anchor, d);
        while (anchor.plusMonths(k).isAfter(d)) k--;
        while (!anchor.plusMonths(k + 1).isAfter(d)) k++;
        return new LocalDate[]{anchor.plusMonths(k), anchor.plusMonths(k + 1).minusDays(1)};
    }

    // ---- money and usage

    public int paid(State.Customer c, State.Invoice inv) {
        int sum = 0;
        for (State.Payment p : c.payments) if (p.invoiceId == inv.id && "Success".equals(p.orderStatus)) sum += p.amount;
        return sum;
    }

    public int due(State.Customer c, State.Invoice inv) {
        return Math.max(0, inv.totalAmount - paid(c, inv));
    }

    public int balance(State.Customer c) {
        int sum = 0;
        for (State.Invoice inv : c.invoices) sum += due(c, inv);
        return sum;
    }

    /** {download, upload} bytes of the sessions that started in [from, to). */
    public long[] usage(State.Customer c, LocalDateTime from, LocalDateTime to) {
        long[] sum = new long[2];
        for (State.Session s : c.sessions) {
            LocalDateTime t = time(s.start);
            if (!t.isBefore(from) && t.isBefore(to)) {
                sum[0] += s.download;
                sum[1] += s.upload;
            }
        }
        return sum;
    }

    /** {download, upload} over the whole days of a cycle {start, end}. */
    public long[] usage(State.Customer c, LocalDate[] cycle) {
        return usage(c, cycle[0].atStartOfDay(), cycle[1].plusDays(1).atStartOfDay());
    }

    public static String size(long bytes) {
        return bytes >= GB ? String.format(Locale.ROOT, "%.2f GB", bytes / (double) GB) : String.format(Locale.ROOT, "%.2f MB", bytes / (double) MB);
    }
}
