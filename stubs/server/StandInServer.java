// Stand-in for the app's backend, which can't be had: see StandInServer.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend, which can't be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver plus Gson) on 127.0.0.1 that serves the endpoints the app's Retrofit
 * interfaces declare, under the prefix /api/, in the shapes the app's models read. State lives in
 * memory (Store, seeded with a few users, categories, requests, offers, an order, products, a chat,
 * notifications and banners) and every answer is computed from the request and that state:
 * sign-in by one-time code (the code is random, logged to stdout and returned as test_otp),
 * bearer tokens, the category tree, filtered and paged marketplace requests, directories,
 * banners, and the caller's notifications, chats, orders, products and offers.
 *
 * Success is {"status": true, "message": ..., "data": <non-null>}; an error is an HTTP 4xx with
 * {"status": false, "message": <Persian text>}. Run alone with the port as the only argument
 * (default 8089).
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8089;
    private static final String PREFIX = "/api/";
    private static final int PAGE_SIZE = 15;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Views views = new Views(store);
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();

    /** An answer that is not a success: the HTTP status and the message the app shows. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, String[] segments, Handler handler) {
        /** Path parameters when the path fits this route, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String seg = segments[i];
                if (seg.startsWith("{")) params.put(seg.substring(1, seg.length() - 1), path[i]);
                else if (!seg.equals(path[i])) return null;
            }
            return params;
        }

        long literals() {
            return Arrays.stream(segments).filter(s -> !s.startsWith("{")).count();
        }
    }

    /** One request: its path and query parameters, its JSON body, and the signed-in user, if any. */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query;
        final Store.User user;
        final long now = System.currentTimeMillis();
        final Map<String, Object> extra = new LinkedHashMap<>();
        private final JsonObject body;
        private final Map<String, List<Part>> files = new HashMap<>();
        String message = "عملیات با موفقیت انجام شد";

        Call(HttpExchange exchange, Map<String, String> path, Store.User user) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.user = user;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (type.startsWith("multipart/form-data")) {
                this.body = new JsonObject();
                String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
                for (Part part : Part.parse(raw, boundary)) {
                    if (part.fileName() == null) body.addProperty(part.name(), new String(part.bytes(), StandardCharsets.UTF_8));
                    else files.computeIfAbsent(part.name(), k -> new ArrayList<>()).add(part);
                }
                return;
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                this.body = new JsonObject();
                parseQuery(text).forEach(body::addProperty);
                return;
            }
            try {
                JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
                this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "داده‌های ارسالی نامعتبر است");
            }
        }

        /** The files a multipart body sent under a part name (empty when none). */
        List<Part> files(String name) {
            return files.getOrDefault(name, List.of());
        }

        /** Keeps an uploaded file and returns the URL that serves it back. */
        String upload(Part part) {
            String id = store.nextId("uploads") + "-" + part.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
            store.uploads.put(id, part.bytes());
            return baseUrl() + "uploads/" + id;
        }

        /** The signed-in user; a missing or unknown token answers 401. */
        Store.User me() {
            if (user == null) throw new ApiError(401, "ابتدا وارد حساب کاربری خود شوید");
            return user;
        }

        /** A query parameter, or null when absent or blank. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        Long qLong(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new ApiError(422, "مقدار «" + name + "» نامعتبر است");
            }
        }

        Integer qInt(String name) {
            Long v = qLong(name);
            return v == null ? null : v.intValue();
        }

        /** The page query parameter, from 1. */
        int page() {
            Integer page = qInt("page");
            return page == null ? 1 : Math.max(1, page);
        }

        boolean qFlag(String name) {
            String v = q(name);
            return "1".equals(v) || "true".equalsIgnoreCase(v);
        }

        /** A body field as text, or null when absent. */
        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        Long pathLong(String name) {
            try {
                return Long.parseLong(path.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "مورد یافت نشد");
            }
        }

        String baseUrl() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            return "http://" + (host == null ? "127.0.0.1:" + port() : host) + PREFIX;
        }
    }

    private StandInServer(HttpServer http) {
        this.http = http;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        registerRoutes();
        http.setExecutor(pool);
        http.createContext(PREFIX, this::dispatch);
    }

    private void registerRoutes() {
        get("health", this::health);
        get("settings/public", this::publicSettings);
        post("auth/send-otp", this::sendOtp);
        post("auth/verify-otp", this::verifyOtp);
        get("auth/user", c -> views.user(c.me()));
        get("categories/tree", this::categoryTree);
        get("categories", this::categories);
        get("categories/search", this::searchCategories);
        get("categories/{id}/children", this::categoryChildren);
        get("occupations", this::occupations);
        get("requests", this::requests);
        get("requests/{id}", this::requestDetail);
        get("profiles/top-producers", this::topProducers);
        get("directory/sellers", c -> directory(c, "seller"));
        get("directory/manufacturers", c -> directory(c, "producer"));
        get("banners", this::activeBanners);
        get("notifications", this::notifications);
        get("notifications/unread-count", this::unreadCount);
        get("chats", this::chats);
        get("orders/history", this::orderHistory);
        get("products/my", this::myProducts);
        get("offers", this::myOffers);
        get("profiles/{id}", this::profile);
        get("profiles/{id}/contact", this::profileContact);
        get("users/{id}/ratings", this::userRatings);
        post("users/{id}/follow", this::toggleFollow);
        post("users/{id}/favorite", this::toggleFavoriteBusiness);
        get("my/followed-businesses", c -> follows(c, true));
        get("my/followers", c -> follows(c, false));
        get("my/insights", this::insights);
        post("ratings", this::rate);
        post("reports", this::report);
        post("profile/avatar", this::avatar);
    }

    private void get(String path, Handler handler) {
        routes.add(new Route("GET", path.split("/"), handler));
    }

    private void post(String path, Handler handler) {
        routes.add(new Route("POST", path.split("/"), handler));
    }

    private void put(String path, Handler handler) {
        routes.add(new Route("PUT", path.split("/"), handler));
    }

    private void patch(String path, Handler handler) {
        routes.add(new Route("PATCH", path.split("/"), handler));
    }

    private void delete(String path, Handler handler) {
        routes.add(new Route("DELETE", path.split("/"), handler));
    }

    // ---- public API ---------------------------------------------------------------------------

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one) and returns it running. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer server = new StandInServer(http);
        http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The code last sent to a mobile number that is still waiting to be verified, or null. */
    public String lastOtp(String mobile) {
        synchronized (store) {
            String normalized = normalizeMobile(mobile);
            Store.Otp otp = normalized == null ? null : store.otps.get(normalized);
            return otp == null ? null : otp.code();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + server.port() + PREFIX);
    }

    // ---- dispatch -----------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> reply;
        try {
            String raw = ex.getRequestURI().getRawPath().substring(PREFIX.length());
            if (raw.startsWith("uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(raw.substring("uploads/".length()));
                }
                if (file == null) throw new ApiError(404, "فایل یافت نشد");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            String[] segments = raw.split("/");
            for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            Route found = null;
            Map<String, String> params = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> p = r.match(segments);
                if (p == null) continue;
                pathKnown = true;
                if (r.method.equals(ex.getRequestMethod()) && (found == null || r.literals() > found.literals())) {
                    found = r;
                    params = p;
                }
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "این نوع درخواست پشتیبانی نمی‌شود") : new ApiError(404, "مسیر درخواست یافت نشد");
            }
            synchronized (store) {
                Call call = new Call(ex, params, userOf(ex));
                Object data = found.handler.handle(call);
                reply = Views.obj("status", true, "message", call.message, "data", data == null ? Map.of() : data);
                reply.putAll(call.extra);
            }
        } catch (ApiError e) {
            status = e.status;
            reply = Views.obj("status", false, "message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = Views.obj("status", false, "message", "خطای داخلی سرور");
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Store.User userOf(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Long id = store.tokens.get(header.substring(7).trim());
        return id == null ? null : store.users.get(id);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Persian and Arabic digits become ASCII ones. */
    static String asciiDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            if (ch >= '\u06F0' && ch <= '\u06F9') sb.append((char) ('0' + ch - '\u06F0'));
            else if (ch >= '\u0660' && ch <= '\u0669') sb.append((char) ('0' + ch - '\u0660'));
            else sb.append(ch);
        }
        return sb.toString();
    }

    /** An Iranian mobile number as 09XXXXXXXXX, or null when the text is not one. */
    static String normalizeMobile(String text) {
        if (text == null) return null;
        String m = asciiDigits(text).replaceAll("[\\s\\-()]", "");
        if (m.startsWith("+98")) m = "0" + m.substring(3);
        else if (m.startsWith("0098")) m = "0" + m.substring(4);
        else if (m.startsWith("98")) m = "0" + m.substring(2);
        else if (m.startsWith("9") && m.length() == 10) m = "0" + m;
        return m.matches("09\\d{9}") ? m : null;
    }

    // ---- health, settings, auth ---------------------------------------------------------------

    private Object health(Call c) {
        c.extra.put("app", "ok");
        return Views.obj("app", "ok", "time", Views.iso(c.now), "users", store.users.size(),
                "requests", store.requests.size());
    }

    private Object publicSettings(Call c) {
        return Views.obj("request_validity_days", Store.REQUEST_LIFETIME / Store.DAY, "free_extension_days", 10,
                "request_extension_price_per_day", 2000, "requests_per_page", PAGE_SIZE,
                "otp_lifetime_seconds", Store.OTP_LIFETIME / 1000);
    }

    private Object sendOtp(Call c) {
        String mobile = normalizeMobile(c.str("mobile"));
        if (mobile == null) throw new ApiError(422, "شماره موبایل نامعتبر است");
        String code = String.valueOf(10000 + random.nextInt(90000));
        store.otps.put(mobile, new Store.Otp(code, c.now + Store.OTP_LIFETIME));
        System.out.println("OTP for " + mobile + ": " + code);
        c.message = "کد تایید ارسال شد";
        return Views.obj("test_otp", code);
    }

    private Object verifyOtp(Call c) {
        String mobile = normalizeMobile(c.str("mobile"));
        if (mobile == null) throw new ApiError(422, "شماره موبایل نامعتبر است");
        String code = c.str("code") == null ? "" : asciiDigits(c.str("code")).trim();
        Store.Otp otp = store.otps.get(mobile);
        if (otp == null || !otp.code().equals(code)) throw new ApiError(422, "کد تایید نامعتبر است");
        if (otp.expiresAt() < c.now) {
            store.otps.remove(mobile);
            throw new ApiError(422, "کد تایید منقضی شده است؛ دوباره درخواست کنید");
        }
        store.otps.remove(mobile);
        Store.User user = store.userByMobile(mobile);
        boolean created = user == null;
        if (created) {
            user = new Store.User();
            user.id = store.nextId("users");
            user.mobile = mobile;
            String role = c.str("role") == null ? "seller" : c.str("role").trim().toLowerCase();
            user.role = switch (role) {
                case "producer", "manufacturer" -> "producer";
                case "buyer" -> "buyer";
                default -> "seller";
            };
            user.createdAt = c.now;
            store.users.put(user.id, user);
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        store.tokens.put(token, user.id);
        c.message = "ورود با موفقیت انجام شد";
        boolean isNew = created || user.businessName == null || user.businessName.isBlank();
        return Views.obj("token", token, "user", views.user(user), "is_new_user", isNew);
    }

    // ---- categories ---------------------------------------------------------------------------

    private Object categoryTree(Call c) {
        return store.rootCategories.stream().map(cat -> views.category(cat, true)).collect(Collectors.toList());
    }

    private Object categories(Call c) {
        Integer level = c.qInt("level");
        Long parent = c.qLong("parent_id");
        return store.categories.values().stream()
                .filter(cat -> level == null || cat.level == level)
                .filter(cat -> parent == null || parent.equals(cat.parentId))
                .map(cat -> views.category(cat, true)).collect(Collectors.toList());
    }

    private Object categoryChildren(Call c) {
        Store.Category cat = store.categories.get(c.pathLong("id"));
        if (cat == null) throw new ApiError(404, "دسته‌بندی یافت نشد");
        return cat.children.stream().map(child -> views.category(child, true)).collect(Collectors.toList());
    }

    private Object searchCategories(Call c) {
        String q = c.q("q");
        if (q == null) return List.of();
        String needle = q.toLowerCase();
        return store.categories.values().stream()
                .filter(cat -> cat.name.toLowerCase().contains(needle) || cat.slug.toLowerCase().contains(needle))
                .map(cat -> views.category(cat, false)).collect(Collectors.toList());
    }

    /** The fields of work of a category (all when none is given) open to a role; "both" suits every role. */
    private Object occupations(Call c) {
        Long categoryId = c.qLong("category_id");
        String role = c.q("role");
        return store.occupations.stream()
                .filter(o -> categoryId == null || o.categoryId == categoryId)
                .filter(o -> role == null || o.allowedRole.equals("both") || o.allowedRole.equals(role))
                .map(views::occupation).collect(Collectors.toList());
    }

    // ---- requests -----------------------------------------------------------------------------

    /** "manufacturer" (the app's tab 0) means producer announcements, "seller" means purchase requests. */
    private static String requestType(String type) {
        if (type == null) return null;
        return switch (type.toLowerCase()) {
            case "manufacturer", "producer", "producer_request" -> "producer_request";
            case "seller", "seller_request" -> "seller_request";
            default -> throw new ApiError(422, "نوع درخواست نامعتبر است");
        };
    }

    /** Open, unexpired requests; a private one only for its owner and its recipient. */
    private boolean visible(Store.Req r, Store.User viewer, long now) {
        String status = store.effectiveStatus(r, now);
        if (!"approved".equals(status) && !"partially_fulfilled".equals(status)) return false;
        return !r.isPrivate || viewer != null && (viewer.id == r.ownerId || Long.valueOf(viewer.id).equals(r.recipientId));
    }

    private Object requests(Call c) {
        String type = requestType(c.q("type"));
        Integer province = c.qInt("province_id"), city = c.qInt("city_id");
        boolean allIran = c.qFlag("all_iran");
        Long category = c.qLong("category_id"), minBudget = c.qLong("min_budget"), maxBudget = c.qLong("max_budget");
        Set<Long> categories = category == null ? null : store.categoryAndDescendants(category);
        String text = c.q("query") == null ? null : c.q("query").toLowerCase();

        Predicate<Store.Req> keep = r -> visible(r, c.user, c.now);
        if (type != null) keep = keep.and(r -> type.equals(r.type));
        if (!allIran && (province != null || city != null)) {
            keep = keep.and(r -> r.allIran || (province == null || province.equals(r.provinceId))
                    && (city == null || city.equals(r.cityId) || r.cityIds.contains(city)));
        }
        if (categories != null) {
            keep = keep.and(r -> categories.contains((long) r.categoryId) || categories.contains((long) r.subcategoryId));
        }
        if (minBudget != null) keep = keep.and(r -> r.budget != null && r.budget >= minBudget);
        if (maxBudget != null) keep = keep.and(r -> r.budget != null && r.budget <= maxBudget);
        if (text != null) {
            keep = keep.and(r -> (r.title + " " + r.description).toLowerCase().contains(text));
        }
        Comparator<Store.Req> order = switch (c.q("sort") == null ? "newest" : c.q("sort")) {
            case "oldest" -> Comparator.comparingLong(r -> r.createdAt);
            case "budget_high" -> Comparator.comparingLong((Store.Req r) -> r.budget == null ? 0 : r.budget).reversed();
            case "budget_low" -> Comparator.comparingLong(r -> r.budget == null ? Long.MAX_VALUE : r.budget);
            case "popular", "most_viewed" -> Comparator.comparingInt((Store.Req r) -> r.views).reversed();
            default -> Comparator.comparingLong((Store.Req r) -> r.createdAt).reversed();
        };
        List<Store.Req> matched = store.requests.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
        int perPage = c.qInt("per_page") == null ? PAGE_SIZE : Math.max(1, Math.min(100, c.qInt("per_page")));
        return paginate(c, "requests", matched, perPage, r -> views.request(r, c.user, c.now));
    }

    /** The asked page of a list (page query parameter, from 1), mapped through a view. */
    private static <T> List<Object> page(Call c, List<T> all, int perPage, Function<T, Object> view) {
        int from = Math.min(all.size(), (c.page() - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage)).stream().map(view).collect(Collectors.toList());
    }

    private static int lastPage(int total, int perPage) {
        return Math.max(1, (total + perPage - 1) / perPage);
    }

    /** A Laravel-style page: {data, links{first,last,prev,next}, meta{...}}. */
    private <T> Object paginate(Call c, String path, List<T> all, int perPage, Function<T, Object> view) {
        int total = all.size(), lastPage = lastPage(total, perPage);
        int page = c.page();
        int from = Math.min(total, (page - 1) * perPage), to = Math.min(total, from + perPage);
        List<Object> data = page(c, all, perPage, view);
        String url = c.baseUrl() + path;
        return Views.obj("data", data,
                "links", Views.obj("first", url + "?page=1", "last", url + "?page=" + lastPage,
                        "prev", page > 1 ? url + "?page=" + (page - 1) : null,
                        "next", page < lastPage ? url + "?page=" + (page + 1) : null),
                "meta", Views.obj("current_page", page, "from", data.isEmpty() ? null : from + 1, "last_page", lastPage,
                        "path", url, "per_page", perPage, "to", data.isEmpty() ? null : to, "total", total));
    }

    private Object requestDetail(Call c) {
        Store.Req r = store.requests.get(c.path.get("id"));
        boolean owner = r != null && c.user != null && c.user.id == r.ownerId;
        boolean expired = r != null && !r.isPrivate && "expired".equals(store.effectiveStatus(r, c.now));
        if (r == null || !owner && !expired && !visible(r, c.user, c.now)) {
            throw new ApiError(404, "درخواست یافت نشد");
        }
        if (!owner) r.views++;
        return views.request(r, c.user, c.now);
    }

    // ---- profiles, directory, banners ---------------------------------------------------------

    /** A business shows in lists once its profile has a business name (registration done). */
    private static boolean registered(Store.User u) {
        return u.businessName != null && !u.businessName.isBlank();
    }

    private Object topProducers(Call c) {
        return store.users.values().stream().filter(u -> "producer".equals(u.role) && registered(u))
                .sorted(Comparator.comparingDouble((Store.User u) -> store.ratingOrZero(u.id)).reversed().thenComparing(Comparator.comparingInt((Store.User u) -> store.completedOrders(u.id)).reversed())
                        .thenComparingLong(u -> u.id))
                .limit(10).map(u -> views.publicProfile(u, c.user, c.now)).collect(Collectors.toList());
    }

    private Object directory(Call c, String role) {
        String text = c.q("query") == null ? null : c.q("query").toLowerCase();
        Integer province = c.qInt("province_id"), city = c.qInt("city_id");
        Long category = c.qLong("category_id");
        Set<Long> categories = category == null ? null : store.categoryAndDescendants(category);
        boolean verifiedOnly = c.qFlag("is_verified");
        Predicate<Store.User> keep = u -> role.equals(u.role) && registered(u);
        if (text != null) keep = keep.and(u -> (u.name + " " + u.businessName).toLowerCase().contains(text));
        if (province != null) keep = keep.and(u -> province.equals(u.provinceId));
        if (city != null) keep = keep.and(u -> city.equals(u.cityId));
        if (categories != null) {
            keep = keep.and(u -> u.categoryId != null && categories.contains(u.categoryId)
                    || u.subcategoryIds.stream().anyMatch(id -> categories.contains(id.longValue())));
        }
        if (verifiedOnly) keep = keep.and(u -> u.verified);
        Comparator<Store.User> order = switch (c.q("sort") == null ? "newest" : c.q("sort")) {
            case "oldest" -> Comparator.comparingLong(u -> u.createdAt);
            case "rating", "top_rated" -> Comparator.comparingDouble((Store.User u) -> store.ratingOrZero(u.id)).reversed();
            default -> Comparator.comparingLong((Store.User u) -> u.createdAt).reversed();
        };
        List<Store.User> matched = store.users.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
        List<Object> data = page(c, matched, PAGE_SIZE, u -> views.publicProfile(u, c.user, c.now));
        return Views.obj("data", data, "current_page", c.page(),
                "last_page", lastPage(matched.size(), PAGE_SIZE), "total", matched.size());
    }

    private Object activeBanners(Call c) {
        return store.banners.values().stream()
                .filter(b -> "active".equals(b.status) && b.startAt != null && b.startAt <= c.now && (b.endAt == null || c.now < b.endAt))
                .map(views::banner).collect(Collectors.toList());
    }

    // ---- public profiles, follows, ratings, reports ---------------------------------------------

    private Store.User registeredUser(Call c) {
        Store.User u = store.users.get(c.pathLong("id"));
        if (u == null || !registered(u)) throw new ApiError(404, "کاربر یافت نشد");
        return u;
    }

    /** A business's page: its approved products (all of them for the owner) and its open requests, newest first; a visit by another user counts. */
    private Object profile(Call c) {
        Store.User u = registeredUser(c);
        boolean owner = c.user != null && c.user.id == u.id;
        if (!owner) u.profileViews++;
        Map<String, Object> page = views.publicProfile(u, c.user, c.now);
        List<Object> products = store.products.values().stream()
                .filter(p -> p.ownerId == u.id && (owner || "approved".equals(p.status)))
                .sorted(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed())
                .map(views::product).collect(Collectors.toList());
        List<Object> requests = store.requests.values().stream()
                .filter(r -> r.ownerId == u.id && visible(r, c.user, c.now))
                .sorted(Comparator.comparingLong((Store.Req r) -> r.createdAt).reversed())
                .map(r -> views.request(r, c.user, c.now)).collect(Collectors.toList());
        page.put("products", products);
        page.put("all_requests", requests);
        page.put("recent_requests", requests.subList(0, Math.min(3, requests.size())));
        return page;
    }

    /** The mobile number, once the two users share an accepted offer or an order past its confirmation. */
    private Object profileContact(Call c) {
        Store.User me = c.me(), u = registeredUser(c);
        boolean deal = store.offers.values().stream().anyMatch(o -> "accepted".equals(o.status)
                && (o.proposerId == me.id && o.receiverId == u.id || o.proposerId == u.id && o.receiverId == me.id))
                || store.orders.values().stream().anyMatch(o -> !Set.of("pending_confirmation", "cancelled", "rejected").contains(o.status)
                && (o.sellerId == me.id && o.manufacturerId == u.id || o.sellerId == u.id && o.manufacturerId == me.id));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("mobile", deal ? u.mobile : null);
        return answer;
    }

    private Object userRatings(Call c) {
        Store.User u = registeredUser(c);
        return store.ratings.stream().filter(r -> r.ratedId == u.id)
                .sorted(Comparator.comparingLong((Store.Rating r) -> r.createdAt).reversed())
                .map(views::review).collect(Collectors.toList());
    }

    private Object toggleFollow(Call c) {
        Store.User me = c.me(), u = registeredUser(c);
        if (me.id == u.id) throw new ApiError(422, "نمی‌توانید خودتان را دنبال کنید");
        String pair = me.id + ">" + u.id;
        boolean following = store.follows.add(pair) || !store.follows.remove(pair);
        return Views.obj("is_following", following, "followers_count", store.followersOf(u.id));
    }

    private Object toggleFavoriteBusiness(Call c) {
        Store.User me = c.me(), u = registeredUser(c);
        String pair = me.id + ">" + u.id;
        boolean favorite = store.favoriteBusinesses.add(pair) || !store.favoriteBusinesses.remove(pair);
        return Views.obj("is_favorite", favorite);
    }

    /** The businesses a user follows, or a user's followers: of user_id, else of the caller. */
    private Object follows(Call c, boolean followed) {
        Long id = c.qLong("user_id");
        long userId = id != null ? id : c.me().id;
        return store.follows.stream().map(f -> f.split(">"))
                .filter(f -> Long.parseLong(followed ? f[0] : f[1]) == userId)
                .map(f -> store.users.get(Long.parseLong(followed ? f[1] : f[0])))
                .filter(u -> u != null).sorted(Comparator.comparingLong((Store.User u) -> u.id))
                .map(u -> views.publicProfile(u, c.user, c.now)).collect(Collectors.toList());
    }

    /**
     * Rates a user (rated_id) or the other side of an order (order_id, which marks the order rated
     * for the caller). A user's second rating of the same user replaces the first.
     */
    private Object rate(Call c) {
        Store.User me = c.me();
        int stars;
        try {
            stars = Integer.parseInt(String.valueOf(c.str("stars")).trim());
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) throw new ApiError(422, "امتیاز باید بین ۱ تا ۵ باشد");
        Long ratedId = null;
        if (c.str("order_id") != null) {
            Store.Order o = store.orders.get(c.str("order_id"));
            if (o == null || o.sellerId != me.id && o.manufacturerId != me.id) throw new ApiError(404, "سفارش یافت نشد");
            o.raters.add(me.id);
            ratedId = o.sellerId == me.id ? o.manufacturerId : o.sellerId;
        } else if (c.str("rated_id") != null) {
            try {
                ratedId = (long) Double.parseDouble(c.str("rated_id"));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "کاربر مورد نظر نامعتبر است");
            }
        }
        if (ratedId == null) throw new ApiError(422, "مورد امتیازدهی مشخص نشده است");
        long rated = ratedId;
        if (!store.users.containsKey(rated)) throw new ApiError(404, "کاربر یافت نشد");
        if (rated == me.id) throw new ApiError(422, "نمی‌توانید به خودتان امتیاز دهید");
        store.ratings.removeIf(r -> r.raterId == me.id && r.ratedId == rated);
        Store.Rating r = new Store.Rating();
        r.id = store.nextId("ratings");
        r.raterId = me.id;
        r.ratedId = rated;
        r.stars = stars;
        r.comment = c.str("comment");
        r.createdAt = c.now;
        store.ratings.add(r);
        c.message = "امتیاز شما ثبت شد";
        return Views.obj();
    }

    private Object report(Call c) {
        Store.User me = c.me();
        String reason = c.str("reason");
        if (reason == null || reason.isBlank()) throw new ApiError(422, "دلیل گزارش را انتخاب کنید");
        if (c.str("target_id") == null || c.str("target_type") == null) throw new ApiError(422, "مورد گزارش مشخص نشده است");
        store.reports.add(new String[] {c.str("target_type"), c.str("target_id"), String.valueOf(me.id), reason, c.str("description")});
        c.message = "گزارش شما ثبت شد";
        return Views.obj("id", store.reports.size());
    }

    private Object avatar(Call c) {
        Store.User me = c.me();
        List<Part> files = c.files("avatar");
        if (files.isEmpty()) throw new ApiError(422, "تصویری ارسال نشده است");
        me.profileImage = c.upload(files.get(0));
        return Views.obj("avatar", me.profileImage);
    }

    /**
     * The caller's figures: page visits by others, revenue of the orders they completed as the
     * producer, their open requests, and the share of their offers that were accepted.
     */
    private Object insights(Call c) {
        Store.User me = c.me();
        long revenue = store.orders.values().stream().filter(o -> o.manufacturerId == me.id && "completed".equals(o.status))
                .mapToLong(o -> o.unitPrice * o.quantity).sum();
        long active = store.requests.values().stream().filter(r -> r.ownerId == me.id && visible(r, me, c.now)).count();
        List<Store.Offer> sent = store.offers.values().stream().filter(o -> o.proposerId == me.id).collect(Collectors.toList());
        long accepted = sent.stream().filter(o -> "accepted".equals(o.status)).count();
        long pending = sent.stream().filter(o -> "pending".equals(o.status)).count();
        double rate = sent.isEmpty() ? 0.0 : Math.round(1000.0 * accepted / sent.size()) / 10.0;
        return Views.obj("profile_views", me.profileViews, "total_revenue", revenue, "active_requests", active,
                "conversion_rate", rate, "pending_offers", pending);
    }

    // ---- the caller's own lists ---------------------------------------------------------------

    private List<Store.Notice> noticesOf(Store.User me) {
        return store.notices.stream().filter(n -> n.userId == me.id)
                .sorted(Comparator.comparingLong((Store.Notice n) -> n.createdAt).reversed()).collect(Collectors.toList());
    }

    private Object notifications(Call c) {
        List<Object> data = noticesOf(c.me()).stream().map(views::notice).collect(Collectors.toList());
        return Views.obj("data", data, "current_page", 1, "last_page", 1, "total", data.size());
    }

    private Object unreadCount(Call c) {
        return Views.obj("count", noticesOf(c.me()).stream().filter(n -> n.readAt == null).count());
    }

    private Object chats(Call c) {
        Store.User me = c.me();
        return store.chats.values().stream().filter(ch -> ch.userOne == me.id || ch.userTwo == me.id)
                .sorted(Comparator.comparingLong((Store.Chat ch) -> {
                    Store.Message last = views.lastMessage(ch);
                    return last == null ? ch.createdAt : last.createdAt;
                }).reversed())
                .map(ch -> views.conversation(ch, me)).collect(Collectors.toList());
    }

    private Object orderHistory(Call c) {
        Store.User me = c.me();
        return store.orders.values().stream().filter(o -> o.sellerId == me.id || o.manufacturerId == me.id)
                .sorted(Comparator.comparingLong((Store.Order o) -> o.createdAt).reversed())
                .map(o -> views.order(o, me, c.now)).collect(Collectors.toList());
    }

    private Object myProducts(Call c) {
        Store.User me = c.me();
        return store.products.values().stream().filter(p -> p.ownerId == me.id)
                .sorted(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed())
                .map(views::product).collect(Collectors.toList());
    }

    private Object myOffers(Call c) {
        Store.User me = c.me();
        return store.offers.values().stream().filter(o -> o.proposerId == me.id)
                .sorted(Comparator.comparingLong((Store.Offer o) -> o.createdAt).reversed())
                .map(o -> views.offer(o, me, c.now)).collect(Collectors.toList());
    }
}
