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
        post("profile/update", this::updateProfile);
        post("profile/avatar", this::updateAvatar);
        post("profile/verify", this::submitVerification);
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
        get("banners/plans", c -> store.plans.values().stream().filter(p -> p.active).map(views::plan).collect(Collectors.toList()));
        get("my-banners", this::myBanners);
        post("banners/request", this::requestBanner);
        post("banners/{id}/pay", this::payBanner);
        get("notifications", this::notifications);
        get("notifications/unread-count", this::unreadCount);
        get("chats", this::chats);
        get("chats/{id}", this::chatDetail);
        post("chats/find-or-create", this::findOrCreateChat);
        post("chats/{id}/messages", this::sendMessage);
        patch("chats/{id}/messages/{messageId}", this::editMessage);
        delete("chats/{id}/messages/{messageId}", this::deleteMessage);
        delete("chats/{id}", this::deleteChat);
        get("profiles/{id}/contact", this::authorizedContact);
        get("orders/history", this::orderHistory);
        post("orders", this::createOrder);
        post("product-orders", this::productOrder);
        get("orders/{id}", c -> views.order(order(c), c.me(), c.now));
        post("orders/{id}/confirm", this::confirmOrder);
        post("orders/{id}/pay", this::payOrder);
        post("orders/{id}/ship", this::shipOrder);
        post("orders/{id}/confirm-delivery", this::confirmDelivery);
        post("orders/{id}/complete", this::completeOrder);
        post("orders/{id}/revert", this::revertOrder);
        post("orders/{id}/cancel", this::cancelOrder);
        delete("orders/{id}", this::deleteOrder);
        post("orders/{id}/dispute", this::disputeOrder);
        post("orders/{id}/admin-complete", this::adminCompleteOrder);
        post("orders/{id}/release-funds", this::releaseFunds);
        post("profile/address", this::saveAddress);
        get("products/my", this::myProducts);
        post("products", this::createProduct);
        get("products/{id}", c -> views.product(product(c)));
        post("products/{id}", this::updateProduct);
        delete("products/{id}", this::deleteProduct);
        post("products/{id}/favorite", this::toggleFavoriteProduct);
        get("my/favorite-products", this::favoriteProducts);
        post("requests/{id}/favorite", this::toggleFavoriteRequest);
        get("my/favorite-requests", this::favoriteRequests);
        get("my/followed-businesses", this::followedBusinesses);
        get("products/{id}/ratings", this::productRatings);
        post("ratings", this::rate);
        post("reports", this::report);
        get("catalogs", this::catalogs);
        post("catalogs", this::createCatalog);
        put("catalogs/{id}", this::updateCatalog);
        delete("catalogs/{id}", this::deleteCatalog);
        get("offers", this::myOffers);
        get("search/global", this::globalSearch);
        get("search/requests", this::requests);
        get("search/products", this::searchProducts);
        get("search/businesses", c -> directory(c, c.q("role")));
        put("notifications/read-all", this::readAllNotifications);
        put("notifications/{id}/read", this::readNotification);
        delete("notifications/{id}", this::deleteNotification);
        get("tickets", this::tickets);
        post("tickets", this::openTicket);
        get("tickets/{id}", c -> views.ticket(ticketOf(c)));
        post("tickets/{id}/reply", this::replyToTicket);
        get("wallet", c -> views.wallet(c.me()));
        post("wallet/charge", this::chargeWallet);
        post("subscription/upgrade", this::upgradeSubscription);
        get("payments", this::payments);
        get("offers/{id}", c -> views.offer(participantOffer(c), c.me(), c.now));
        put("offers/{id}/read", this::markOfferRead);
        delete("offers/{id}", this::deleteOffer);
        post("proposals", this::sendProposal);
        post("proposals/{id}/propose-price", this::proposePrice);
        post("negotiations/{id}/confirm", c -> answerNegotiation(c, true));
        post("negotiations/{id}/reject", c -> answerNegotiation(c, false));
        post("proposals/{id}/revision", this::createRevision);
        post("revisions/{id}/respond", this::respondToRevision);
        post("proposals/{id}/confirm-completion", this::confirmCompletion);
        post("requests", this::createRequest);
        post("requests/{id}", this::updateRequest);
        delete("requests/{id}", this::deleteRequest);
        get("my-requests", this::myRequests);
        get("requests/{id}/check-extension", this::checkExtension);
        post("requests/{id}/extend", this::extendRequest);
        get("requests/{id}/proposals", this::requestProposals);
        post("proposals/{id}/accept", c -> reviewProposal(c, "accepted"));
        post("proposals/{id}/reject", c -> reviewProposal(c, "rejected"));
        get("profiles/{id}", this::profile);
        get("users/{id}/ratings", this::userRatings);
        post("users/{id}/follow", this::toggleFollow);
        post("users/{id}/favorite", this::toggleFavoriteBusiness);
        get("my/followers", c -> follows(c, false));
        get("my/insights", this::insights);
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

    /**
     * Approves a request waiting for review, as the marketplace's review would; true when one was
     * waiting. (The app has no review screen, so tests and tries approve through here.)
     */
    public boolean approveRequest(String id) {
        synchronized (store) {
            Store.Req r = store.requests.get(id);
            if (r == null || !"pending".equals(r.status)) return false;
            r.status = "approved";
            r.updatedAt = System.currentTimeMillis();
            return true;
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

    // ---- the caller's profile -----------------------------------------------------------------

    /** A text field that must be there; blank answers 422 with the field's message. */
    private static String required(Call c, String name, String message) {
        String v = c.str(name);
        if (v == null || v.isBlank()) throw new ApiError(422, message);
        return v.trim();
    }

    /** An optional text field: absent keeps the old value, blank clears it. */
    private static String optional(Call c, String name, String old) {
        String v = c.str(name);
        return v == null ? old : v.isBlank() ? null : v.trim();
    }

    private static Integer placeId(Call c, String name, String message) {
        String v = c.str(name);
        try {
            int id = v == null ? 0 : Integer.parseInt(asciiDigits(v).trim());
            if (id <= 0) throw new ApiError(422, message);
            return id;
        } catch (NumberFormatException e) {
            throw new ApiError(422, message);
        }
    }

    /**
     * Registration and profile edits (multipart): the business and location fields are required,
     * the rest optional; subcategory_ids is JSON text. A profile_image (or avatar) file becomes the
     * profile image. Answers the updated user.
     */
    private Object updateProfile(Call c) {
        Store.User me = c.me();
        String name = required(c, "name", "نام و نام خانوادگی الزامی است");
        String business = required(c, "business_name", "نام کسب و کار الزامی است");
        String role = required(c, "role", "نقش کاربر الزامی است").toLowerCase();
        if (!role.equals("producer") && !role.equals("seller")) throw new ApiError(422, "نقش کاربر نامعتبر است");
        Integer province = placeId(c, "province_id", "استان نامعتبر است");
        Integer city = placeId(c, "city_id", "شهر نامعتبر است");
        if (Places.city(city) == null || Places.province(province) == null) throw new ApiError(422, "استان یا شهر نامعتبر است");
        Long category = c.str("category_id") == null ? me.categoryId : (long) placeId(c, "category_id", "دسته فعالیت نامعتبر است");
        if (category != null && !store.categories.containsKey(category)) throw new ApiError(422, "دسته فعالیت نامعتبر است");
        List<Integer> subcategories = me.subcategoryIds;
        if (c.str("subcategory_ids") != null) {
            try {
                subcategories = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(c.str("subcategory_ids")).getAsJsonArray()) subcategories.add(e.getAsInt());
            } catch (RuntimeException e) {
                throw new ApiError(422, "زیردسته‌ها نامعتبر است");
            }
        }
        me.name = name;
        me.businessName = business;
        me.role = role;
        me.provinceId = province;
        me.cityId = city;
        me.categoryId = category;
        me.subcategoryIds = subcategories;
        me.bio = optional(c, "bio", me.bio);
        me.description = optional(c, "description", me.description);
        me.brands = optional(c, "brands", me.brands);
        me.productionCapacity = optional(c, "production_capacity", me.productionCapacity);
        me.minOrderQuantity = optional(c, "min_order_quantity", me.minOrderQuantity);
        me.leadTime = optional(c, "lead_time", me.leadTime);
        me.workingHours = optional(c, "working_hours", me.workingHours);
        me.shippingMethods = optional(c, "shipping_methods", me.shippingMethods);
        for (String part : List.of("profile_image", "avatar")) {
            for (Part file : c.files(part)) me.profileImage = c.upload(file);
        }
        c.message = "پروفایل به‌روزرسانی شد";
        return views.user(me);
    }

    private Object updateAvatar(Call c) {
        Store.User me = c.me();
        List<Part> files = c.files("avatar");
        if (files.isEmpty()) throw new ApiError(422, "تصویری ارسال نشده است");
        me.profileImage = c.upload(files.get(0));
        return Views.obj("avatar", me.profileImage);
    }

    /** A ten-digit national code whose check digit fits. */
    static boolean validNationalCode(String code) {
        if (code == null || !code.matches("\\d{10}") || code.chars().distinct().count() == 1) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int rest = sum % 11, check = code.charAt(9) - '0';
        return rest < 2 ? check == rest : check == 11 - rest;
    }

    /**
     * Identity verification (multipart): a valid national code and the ID-card image are needed,
     * the business licence is optional. The documents wait for review: the status becomes pending.
     */
    private Object submitVerification(Call c) {
        Store.User me = c.me();
        if (me.verified) throw new ApiError(422, "حساب شما قبلاً تایید شده است");
        String code = c.str("national_code") == null ? null : asciiDigits(c.str("national_code")).trim();
        if (!validNationalCode(code)) throw new ApiError(422, "کد ملی نامعتبر است");
        List<Part> idCards = c.files("id_card");
        if (idCards.isEmpty()) throw new ApiError(422, "تصویر کارت ملی الزامی است");
        me.nationalCode = code;
        me.idCardImage = c.upload(idCards.get(0));
        for (Part license : c.files("business_license")) me.businessLicenseImage = c.upload(license);
        me.verificationStatus = "pending";
        me.rejectionReason = null;
        c.message = "مدارک شما برای بررسی ارسال شد";
        return Views.obj("verification_status", me.verificationStatus);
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
        // Without a role (the search's businesses), producers and sellers both.
        Predicate<Store.User> keep = u -> (role == null ? "producer".equals(u.role) || "seller".equals(u.role) : role.equals(u.role)) && registered(u);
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

    private Object myBanners(Call c) {
        long me = c.me().id;
        return store.banners.values().stream().filter(b -> b.ownerId == me)
                .sorted(Comparator.comparingLong((Store.Banner b) -> b.id).reversed())
                .map(views::banner).collect(Collectors.toList());
    }

    /** A banner request with its image; it waits for the admins, who approve it for payment. */
    private Object requestBanner(Call c) {
        Long planId = number(c, "ad_plan_id");
        if (planId == null || !store.plans.containsKey(planId)) throw new ApiError(422, "تعرفه انتخاب‌شده معتبر نیست");
        if (c.files("image").isEmpty()) throw new ApiError(422, "تصویر بنر را انتخاب کنید");
        Store.Banner b = new Store.Banner();
        b.id = store.nextId("banners");
        b.ownerId = c.me().id;
        b.planId = planId;
        b.title = c.str("title");
        b.linkUrl = c.str("link_url");
        b.phone = c.str("phone");
        b.imageUrl = c.upload(c.files("image").get(0));
        b.status = "pending";
        store.banners.put(b.id, b);
        c.message = "درخواست شما ثبت شد. مدیریت جهت هماهنگی با شما تماس می‌گیرد.";
        return views.banner(b);
    }

    /** Pays an approved banner from the owner's wallet; it shows on the home page for the plan's days. */
    private Object payBanner(Call c) {
        Store.User me = c.me();
        Store.Banner b = store.banners.get(c.pathLong("id"));
        if (b == null || b.ownerId != me.id) throw new ApiError(404, "بنر یافت نشد");
        if (!"approved".equals(b.status)) throw new ApiError(422, "این بنر در انتظار پرداخت نیست");
        Store.Plan plan = store.plans.get(b.planId);
        if (me.balance < plan.price) throw new ApiError(422, "موجودی کیف پول کافی نیست");
        me.balance -= plan.price;
        store.move(me.id, "banner_payment", plan.price, "پرداخت بنر تبلیغاتی " + b.id, null, true, c.now);
        b.status = "active";
        b.startAt = c.now;
        b.endAt = c.now + plan.days * 24L * 3600 * 1000;
        c.message = "پرداخت با موفقیت انجام شد.";
        return Views.obj();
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
     * Rates a product (product_id, which also rates its owner), a user (rated_id) or the other side of
     * an order (order_id, which marks the order rated for the caller). A second rating of the same
     * target by the same user replaces the first.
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
        Long ratedId = null, productId = null;
        if (c.str("product_id") != null) {
            Store.Product p = store.products.get(number(c, "product_id"));
            if (p == null) throw new ApiError(404, "محصول یافت نشد");
            if (p.ownerId == me.id) throw new ApiError(422, "نمی‌توانید به محصول خود امتیاز دهید");
            productId = p.id;
            ratedId = p.ownerId;
        } else if (c.str("order_id") != null) {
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
        Long product = productId;
        store.ratings.removeIf(r -> r.raterId == me.id && r.ratedId == rated && java.util.Objects.equals(r.productId, product));
        Store.Rating r = new Store.Rating();
        r.id = store.nextId("ratings");
        r.raterId = me.id;
        r.ratedId = rated;
        r.productId = productId;
        r.stars = stars;
        r.comment = c.str("comment");
        r.createdAt = c.now;
        store.ratings.add(r);
        c.message = "امتیاز شما ثبت شد";
        return Views.obj();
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
     * producer, their open requests, and the share of their offers that were accepted (completed
     * ones included).
     */
    private Object insights(Call c) {
        Store.User me = c.me();
        long revenue = store.orders.values().stream().filter(o -> o.manufacturerId == me.id && "completed".equals(o.status))
                .mapToLong(o -> o.unitPrice * o.quantity).sum();
        long active = store.requests.values().stream().filter(r -> r.ownerId == me.id && visible(r, me, c.now)).count();
        List<Store.Offer> sent = store.offers.values().stream().filter(o -> o.proposerId == me.id).collect(Collectors.toList());
        long accepted = sent.stream().filter(o -> List.of("accepted", "completion_pending", "completed").contains(o.status)).count();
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

    /** A chat of the caller's: 404 when there is none, 403 when the caller is not one of its two sides. */
    private Store.Chat chatOf(Call c) {
        Store.User me = c.me();
        Store.Chat chat = store.chats.get(c.path.get("id"));
        if (chat == null) throw new ApiError(404, "گفتگو یافت نشد");
        if (chat.userOne != me.id && chat.userTwo != me.id) throw new ApiError(403, "شما به این گفتگو دسترسی ندارید");
        return chat;
    }

    /** The chat and its messages, oldest first; the other side's messages are read from now on. */
    private Object chatDetail(Call c) {
        Store.Chat chat = chatOf(c);
        List<Map<String, Object>> messages = new ArrayList<>();
        store.messages.stream().filter(m -> m.chatId.equals(chat.id)).sorted(Comparator.comparingLong(m -> m.createdAt))
                .forEach(m -> {
                    if (m.senderId != c.user.id) m.read = true;
                    messages.add(views.message(m));
                });
        return Views.obj("chat", views.conversation(chat, c.user), "messages", messages);
    }

    /** The caller's chat with recipient_id about the same request, proposal and order, made when missing. */
    private Object findOrCreateChat(Call c) {
        Store.User me = c.me();
        long recipientId;
        try {
            recipientId = Long.parseLong(c.str("recipient_id"));
        } catch (RuntimeException e) {
            throw new ApiError(422, "گیرنده گفتگو مشخص نیست");
        }
        if (!store.users.containsKey(recipientId)) throw new ApiError(404, "کاربر یافت نشد");
        if (recipientId == me.id) throw new ApiError(422, "امکان گفتگو با خودتان وجود ندارد");
        String requestId = blankToNull(c.str("request_id")), proposalId = blankToNull(c.str("proposal_id"));
        String orderId = blankToNull(c.str("order_id"));
        for (Store.Chat chat : store.chats.values()) {
            boolean sides = chat.userOne == me.id && chat.userTwo == recipientId || chat.userOne == recipientId && chat.userTwo == me.id;
            if (sides && java.util.Objects.equals(chat.requestId, requestId) && java.util.Objects.equals(chat.proposalId, proposalId)
                    && java.util.Objects.equals(chat.orderId, orderId)) {
                return views.conversation(chat, me);
            }
        }
        Store.Chat chat = new Store.Chat();
        chat.id = String.valueOf(store.nextId("chats"));
        chat.userOne = me.id;
        chat.userTwo = recipientId;
        chat.requestId = requestId;
        chat.proposalId = proposalId;
        chat.orderId = orderId;
        chat.createdAt = c.now;
        store.chats.put(chat.id, chat);
        return views.conversation(chat, me);
    }

    /** A text, or an image sent as the attachment part, optionally answering a message of the chat. */
    private Object sendMessage(Call c) {
        Store.Chat chat = chatOf(c);
        Store.Message m = new Store.Message();
        m.text = c.str("message") == null ? "" : c.str("message").trim();
        m.type = c.str("type") == null || c.str("type").isBlank() ? "text" : c.str("type");
        List<Part> files = c.files("attachment");
        if (!files.isEmpty()) {
            m.attachmentPath = c.upload(files.get(0));
            if (!m.type.equals("file")) m.type = "image";
        }
        if (m.text.isEmpty() && m.attachmentPath == null) throw new ApiError(422, "متن پیام نمی‌تواند خالی باشد");
        m.parentId = blankToNull(c.str("parent_id"));
        if (m.parentId != null && store.messages.stream().noneMatch(p -> p.id.equals(m.parentId) && p.chatId.equals(chat.id))) {
            throw new ApiError(422, "پیامی که به آن پاسخ داده شده یافت نشد");
        }
        m.id = String.valueOf(store.nextId("messages"));
        m.chatId = chat.id;
        m.senderId = c.user.id;
        m.createdAt = c.now;
        store.messages.add(m);
        Store.Notice n = new Store.Notice();
        n.id = String.valueOf(store.nextId("notices"));
        n.userId = chat.userOne == c.user.id ? chat.userTwo : chat.userOne;
        n.type = "NEW_CHAT_MESSAGE";
        n.title = "پیام جدید از " + Views.displayName(c.user);
        n.message = m.text.isEmpty() ? "تصویر" : m.text;
        n.relatedId = chat.id;
        n.createdAt = c.now;
        store.notices.add(n);
        return views.message(m);
    }

    /** One of the caller's own messages in the chat: 404 when missing, 403 when another sent it. */
    private Store.Message ownMessage(Call c) {
        Store.Chat chat = chatOf(c);
        Store.Message m = store.messages.stream().filter(x -> x.id.equals(c.path.get("messageId")) && x.chatId.equals(chat.id))
                .findFirst().orElseThrow(() -> new ApiError(404, "پیام یافت نشد"));
        if (m.senderId != c.user.id) throw new ApiError(403, "فقط فرستنده می‌تواند این پیام را تغییر دهد");
        return m;
    }

    private Object editMessage(Call c) {
        Store.Message m = ownMessage(c);
        String text = c.str("message");
        if (text == null || text.isBlank()) throw new ApiError(422, "متن پیام نمی‌تواند خالی باشد");
        m.text = text.trim();
        return views.message(m);
    }

    private Object deleteMessage(Call c) {
        store.messages.remove(ownMessage(c));
        return Map.of();
    }

    /** Either side may delete the chat; its messages go with it. */
    private Object deleteChat(Call c) {
        Store.Chat chat = chatOf(c);
        store.chats.remove(chat.id);
        store.messages.removeIf(m -> m.chatId.equals(chat.id));
        return Map.of();
    }

    /** The other user's mobile once the two share an accepted deal or an order past confirmation, else null. */
    private Object authorizedContact(Call c) {
        Store.User me = c.me();
        Store.User other = store.users.get(c.pathLong("id"));
        if (other == null) throw new ApiError(404, "کاربر یافت نشد");
        Set<String> dealt = Set.of("accepted", "completion_pending", "completed");
        boolean offer = store.offers.values().stream().anyMatch(o -> dealt.contains(o.status)
                && (o.proposerId == me.id && o.receiverId == other.id || o.proposerId == other.id && o.receiverId == me.id));
        Set<String> open = Set.of("pending_confirmation", "pending_payment", "cancelled");
        boolean order = store.orders.values().stream().anyMatch(o -> !open.contains(o.status)
                && (o.sellerId == me.id && o.manufacturerId == other.id || o.sellerId == other.id && o.manufacturerId == me.id));
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("mobile", offer || order ? other.mobile : null);
        return contact;
    }

    private static String blankToNull(String text) {
        return text == null || text.isBlank() ? null : text.trim();
    }

    private Object orderHistory(Call c) {
        Store.User me = c.me();
        return store.orders.values().stream().filter(o -> (o.sellerId == me.id || o.manufacturerId == me.id) && !o.hiddenFor.contains(me.id))
                .sorted(Comparator.comparingLong((Store.Order o) -> o.createdAt).reversed())
                .map(o -> views.order(o, me, c.now)).collect(Collectors.toList());
    }

    // ---- orders: an escrow deal after an accepted offer, paid from the buyer's wallet ----------

    /** The order of the path, for one of its two parties (or an admin). */
    private Store.Order order(Call c) {
        Store.User me = c.me();
        Store.Order o = store.orders.get(c.path.get("id"));
        if (o == null || o.hiddenFor.contains(me.id)) throw new ApiError(404, "سفارش یافت نشد");
        if (o.sellerId != me.id && o.manufacturerId != me.id && !"admin".equals(me.role)) {
            throw new ApiError(403, "شما طرف این سفارش نیستید");
        }
        return o;
    }

    /** The order, if the caller is its buyer (seller_id) and it stands at one of the given statuses. */
    private Store.Order buyerOrder(Call c, String... statuses) {
        Store.Order o = order(c);
        if (o.sellerId != c.me().id) throw new ApiError(403, "این کار تنها برای خریدار سفارش ممکن است");
        return atStatus(o, statuses);
    }

    private Store.Order manufacturerOrder(Call c, String... statuses) {
        Store.Order o = order(c);
        if (o.manufacturerId != c.me().id) throw new ApiError(403, "این کار تنها برای تولیدکننده سفارش ممکن است");
        return atStatus(o, statuses);
    }

    private static Store.Order atStatus(Store.Order o, String... statuses) {
        if (!Arrays.asList(statuses).contains(o.status)) throw new ApiError(422, "این کار در وضعیت کنونی سفارش ممکن نیست");
        return o;
    }

    /** Moves the order to a status, and tells the other party. */
    private Object moveOrder(Call c, Store.Order o, String status, String message) {
        o.status = status;
        o.updatedAt = c.now;
        long other = c.me().id == o.sellerId ? o.manufacturerId : o.sellerId;
        notify(other, "ORDER_STATUS_CHANGED", "وضعیت سفارش", "سفارش " + o.id + ": " + message, o.id, c.now);
        c.message = message;
        return views.order(o, c.me(), c.now);
    }

    /**
     * An order from an accepted offer. The buyer (seller_id) is whoever asked: the owner of a
     * purchase request, or the one who offered on a producer's announcement or products.
     */
    private Object createOrder(Call c) {
        Store.User me = c.me();
        Store.Offer offer = store.offers.get(text(c, "offer_id"));
        if (offer == null) throw new ApiError(404, "پیشنهاد یافت نشد");
        if (offer.proposerId != me.id && offer.receiverId != me.id) throw new ApiError(403, "شما طرف این پیشنهاد نیستید");
        if (!"accepted".equals(offer.status)) throw new ApiError(422, "تنها از پیشنهاد پذیرفته‌شده می‌توان سفارش ساخت");
        if (offer.orderId != null && store.orders.containsKey(offer.orderId)) throw new ApiError(422, "برای این پیشنهاد قبلاً سفارش ثبت شده است");
        Store.Req r = offer.requestId == null ? null : store.requests.get(offer.requestId);
        boolean buyerAsked = r != null && !"producer_request".equals(r.type);
        Store.Order o = new Store.Order();
        o.id = String.valueOf(store.nextId("orders"));
        o.offerId = offer.id;
        o.sellerId = buyerAsked ? offer.receiverId : offer.proposerId;
        o.manufacturerId = buyerAsked ? offer.proposerId : offer.receiverId;
        // An offer of several products carries their sum as its price: the order is that one lot.
        o.unitPrice = offer.finalPrice == null ? offer.price : offer.finalPrice;
        o.quantity = offer.items.isEmpty() ? offer.quantity : 1;
        o.status = "pending_confirmation";
        o.createdAt = o.updatedAt = c.now;
        store.orders.put(o.id, o);
        offer.orderId = o.id;
        notify(o.sellerId, "ORDER_STATUS_CHANGED", "سفارش جدید", "سفارش " + o.id + " ثبت شد؛ لطفاً آن را تایید کنید.", o.id, c.now);
        notify(o.manufacturerId, "ORDER_STATUS_CHANGED", "سفارش جدید", "سفارش " + o.id + " در انتظار تایید خریدار است.", o.id, c.now);
        c.message = "سفارش ثبت شد";
        return views.order(o, me, c.now);
    }

    /**
     * A direct order of a producer's products: an offer of type "products" from the caller to the
     * producer, priced from each product or from the proposed price written in the description.
     */
    private Object productOrder(Call c) {
        Store.User me = c.me();
        Store.User producer = c.str("seller_id") == null ? null : store.users.get(parseLong(c.str("seller_id"), "seller_id"));
        if (producer == null) throw new ApiError(422, "تولیدکننده یافت نشد");
        if (producer.id == me.id) throw new ApiError(422, "امکان ثبت سفارش برای خودتان وجود ندارد");
        com.google.gson.JsonArray items;
        try {
            items = JsonParser.parseString(c.str("items") == null ? "[]" : c.str("items")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(422, "اقلام سفارش نامعتبر است");
        }
        if (items.isEmpty()) throw new ApiError(422, "حداقل یک کالا انتخاب کنید");
        String description = c.str("description");
        java.util.regex.Matcher proposed = java.util.regex.Pattern.compile("قیمت پیشنهادی[^0-9]*([0-9][0-9,]*)")
                .matcher(asciiDigits(String.valueOf(description)).replace('٬', ','));
        Long proposedPrice = proposed.find() ? Long.valueOf(proposed.group(1).replace(",", "")) : null;
        Store.Offer o = new Store.Offer();
        o.id = String.valueOf(store.nextId("offers"));
        o.type = "products";
        o.proposerId = me.id;
        o.receiverId = producer.id;
        o.status = "pending";
        o.createdAt = c.now;
        o.description = description;
        o.deliveryTime = c.str("delivery_date");
        o.paymentTerms = c.str("payment_terms");
        o.cityId = c.str("city_id");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            Store.Product p = item.has("product_id") ? store.products.get(item.get("product_id").getAsLong()) : null;
            if (p == null || p.ownerId != producer.id) throw new ApiError(422, "کالای انتخاب‌شده متعلق به این تولیدکننده نیست");
            Store.OfferItem oi = new Store.OfferItem();
            oi.id = String.valueOf(store.nextId("items"));
            oi.productId = String.valueOf(p.id);
            oi.title = p.title;
            oi.quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 0;
            if (oi.quantity < 1) throw new ApiError(422, "تعداد «" + p.title + "» را وارد کنید");
            oi.price = proposedPrice != null ? proposedPrice : p.price == null ? 0 : p.price;
            oi.color = item.has("color") && !item.get("color").isJsonNull() ? item.get("color").getAsString() : null;
            oi.size = item.has("size") && !item.get("size").isJsonNull() ? item.get("size").getAsString() : null;
            o.items.add(oi);
            o.price += oi.price * oi.quantity;
            o.quantity += oi.quantity;
        }
        store.offers.put(o.id, o);
        notify(producer.id, "NEW_PRODUCT_ORDER", "سفارش جدید محصول", displayName(me) + " برای " + o.items.size() + " کالای شما سفارش ثبت کرد.", o.id, c.now);
        store.notices.get(store.notices.size() - 1).meta = Views.obj("screen", "product_detail", "screen_id", o.items.get(0).productId);
        c.message = "سفارش شما ثبت شد";
        return Views.obj("id", o.id);
    }

    /** The buyer confirms: payment online (then paid from the wallet) or cash on delivery (with a code). */
    private Object confirmOrder(Call c) {
        Store.Order o = buyerOrder(c, "pending_confirmation");
        String method = text(c, "payment_method");
        if (!"online".equals(method) && !"cod".equals(method)) throw new ApiError(422, "نوع پرداخت را انتخاب کنید");
        String address = text(c, "shipping_address");
        if (address == null) throw new ApiError(422, "آدرس تحویل کالا را وارد کنید");
        o.paymentMethod = method;
        o.shippingAddress = address;
        o.postalCode = text(c, "postal_code");
        o.shippingMethod = text(c, "shipping_method");
        if ("cod".equals(method)) {
            o.deliveryCode = String.valueOf(10000 + random.nextInt(90000));
            return moveOrder(c, o, "preparing", "سفارش با پرداخت در محل تایید شد");
        }
        return moveOrder(c, o, "pending_payment", "سفارش تایید شد و در انتظار پرداخت است");
    }

    /** Pays an online order from the buyer's wallet into escrow until the order completes. */
    private Object payOrder(Call c) {
        Store.Order o = buyerOrder(c, "pending_payment");
        Store.User me = c.me();
        long total = o.total();
        if (me.balance < total) throw new ApiError(422, "موجودی کیف پول کافی نیست");
        me.balance -= total;
        me.locked += total;
        store.move(me.id, "locked", total, "پرداخت سفارش " + o.id, o.id, true, c.now);
        o.paymentStatus = "paid";
        o.paidAt = c.now;
        moveOrder(c, o, "preparing", "مبلغ سفارش پرداخت شد");
        notify(o.manufacturerId, "ORDER_PAID", "سفارش پرداخت شد", "مبلغ سفارش " + o.id + " پرداخت شد؛ تولید را آغاز کنید.", o.id, c.now);
        return Views.obj("paid", true, "balance", me.balance);
    }

    private Object shipOrder(Call c) {
        Store.Order o = manufacturerOrder(c, "preparing", "ready_for_shipment");
        String tracking = text(c, "tracking_code");
        if (tracking == null) throw new ApiError(422, "کد رهگیری مرسوله را وارد کنید");
        Store.Shipment sh = new Store.Shipment();
        sh.id = String.valueOf(o.shipments.size() + 1);
        sh.trackingCode = tracking;
        sh.carrierName = text(c, "carrier_name");
        sh.shippingMethod = text(c, "shipping_method") == null ? o.shippingMethod : text(c, "shipping_method");
        Integer packages = integer(c, "packages_count");
        sh.packages = packages == null || packages < 1 ? 1 : packages;
        sh.weight = text(c, "weight");
        sh.notes = text(c, "shipping_notes");
        sh.shippedAt = c.now;
        o.shipments.add(sh);
        o.trackingCode = tracking;
        o.shippedAt = c.now;
        return moveOrder(c, o, "shipped", "کالا ارسال شد");
    }

    private Object confirmDelivery(Call c) {
        Store.Order o = buyerOrder(c, "shipped");
        o.deliveredAt = c.now;
        return moveOrder(c, o, "delivered", "کالا تحویل شد");
    }

    /** Completes a delivered order for a party who rated it; a paid order's escrow goes to the manufacturer. */
    private Object completeOrder(Call c) {
        Store.Order o = atStatus(order(c), "delivered");
        Store.User me = c.me();
        if (!o.raters.contains(me.id)) throw new ApiError(422, "لطفاً ابتدا به این معامله امتیاز دهید.");
        if ("paid".equals(o.paymentStatus)) release(c, o);
        o.completedAt = c.now;
        moveOrder(c, o, "completed", "سفارش تکمیل شد");
        return Views.obj("status", true);
    }

    /** The buyer's escrow of an order goes to the manufacturer's balance. */
    private void release(Call c, Store.Order o) {
        Store.User buyer = store.users.get(o.sellerId), maker = store.users.get(o.manufacturerId);
        long total = o.total();
        buyer.locked -= total;
        maker.balance += total;
        store.move(buyer.id, "released", total, "تسویه سفارش " + o.id, o.id, false, c.now);
        store.move(maker.id, "revenue", total, "درآمد سفارش " + o.id, o.id, false, c.now);
        o.paymentStatus = "released";
    }

    /** One step back, for the party the order screen offers it to. */
    private Object revertOrder(Call c) {
        Store.Order o = order(c);
        Store.User me = c.me();
        boolean maker = me.id == o.manufacturerId, buyer = me.id == o.sellerId, admin = "admin".equals(me.role);
        String back = switch (o.status) {
            case "delivered" -> "shipped";
            case "shipped" -> maker ? "preparing" : null;
            case "ready_for_shipment" -> maker ? "preparing" : null;
            case "preparing" -> maker ? "cod".equals(o.paymentMethod) ? "pending_confirmation" : "pending_payment" : null;
            case "pending_payment" -> buyer ? "pending_confirmation" : null;
            case "completed" -> admin ? "delivered" : null;
            default -> null;
        };
        if (back == null) throw new ApiError(422, "بازگشت به وضعیت قبل برای شما ممکن نیست");
        if ("pending_payment".equals(back) && "paid".equals(o.paymentStatus)) refund(c, o);
        return moveOrder(c, o, back, "وضعیت سفارش به مرحله قبل بازگشت");
    }

    /** The escrow of a paid order goes back to the buyer. */
    private void refund(Call c, Store.Order o) {
        Store.User buyer = store.users.get(o.sellerId);
        buyer.locked -= o.total();
        buyer.balance += o.total();
        store.move(buyer.id, "refund", o.total(), "بازگشت وجه سفارش " + o.id, o.id, false, c.now);
        o.paymentStatus = "refunded";
    }

    private Object cancelOrder(Call c) {
        Store.Order o = order(c);
        if ("completed".equals(o.status) || "cancelled".equals(o.status)) throw new ApiError(422, "این سفارش قابل لغو نیست");
        if ("paid".equals(o.paymentStatus)) refund(c, o);
        moveOrder(c, o, "cancelled", "سفارش لغو شد");
        return Views.obj();
    }

    /** A cancelled or completed order leaves the caller's history. */
    private Object deleteOrder(Call c) {
        Store.Order o = atStatus(order(c), "cancelled", "completed");
        o.hiddenFor.add(c.me().id);
        c.message = "سفارش حذف شد";
        return Views.obj();
    }

    private Object disputeOrder(Call c) {
        Store.Order o = buyerOrder(c, "shipped", "delivered");
        String reason = text(c, "reason");
        if (reason == null) throw new ApiError(422, "شرح مشکل را وارد کنید");
        o.disputeReason = reason;
        return moveOrder(c, o, "disputed", "گزارش مشکل سفارش ثبت شد");
    }

    private Store.Order adminOrder(Call c) {
        if (!"admin".equals(c.me().role)) throw new ApiError(403, "این کار تنها برای مدیر ممکن است");
        return order(c);
    }

    private Object adminCompleteOrder(Call c) {
        Store.Order o = atStatus(adminOrder(c), "delivered");
        if (!"cod".equals(o.paymentMethod)) throw new ApiError(422, "این سفارش پرداخت در محل نیست");
        o.completedAt = c.now;
        return moveOrder(c, o, "completed", "سفارش تکمیل شد");
    }

    private Object releaseFunds(Call c) {
        Store.Order o = adminOrder(c);
        if (!"release_pending".equals(o.paymentStatus)) throw new ApiError(422, "وجهی برای آزادسازی نیست");
        o.paymentStatus = "paid";
        release(c, o);
        return views.order(o, c.me(), c.now);
    }

    private Object saveAddress(Call c) {
        Store.User me = c.me();
        String address = text(c, "address");
        if (address == null) throw new ApiError(422, "آدرس را وارد کنید");
        me.defaultAddress = address;
        c.message = "آدرس پیش‌فرض ذخیره شد";
        return views.user(me);
    }

    private Object myProducts(Call c) {
        Store.User me = c.me();
        return store.products.values().stream().filter(p -> p.ownerId == me.id)
                .sorted(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed())
                .map(views::product).collect(Collectors.toList());
    }

    // ---- wallet and payments: every payment is a move within the app's own wallet ---------

    /** A whole amount of Toman above zero, from a body field; else 422 with the message given. */
    private static long amount(Call c, String field, String message) {
        try {
            long amount = Long.parseLong(asciiDigits(String.valueOf(c.str(field))).trim().replaceFirst("\\.0+$", ""));
            if (amount > 0) return amount;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiError(422, message);
    }

    private Object chargeWallet(Call c) {
        Store.User me = c.me();
        long amount = amount(c, "amount", "مبلغ شارژ باید عددی بزرگ‌تر از صفر باشد");
        me.balance += amount;
        store.move(me.id, "deposit", amount, "شارژ کیف پول", null, true, c.now);
        notify(me.id, "WALLET_DEPOSIT", "شارژ کیف پول", String.format("%,d تومان به کیف پول شما واریز شد.", amount), null, c.now);
        c.message = "کیف پول با موفقیت شارژ شد";
        return Views.obj("balance", me.balance);
    }

    /** A month of a subscription plan, paid from the caller's wallet. */
    private Object upgradeSubscription(Call c) {
        Store.User me = c.me();
        Long price = SUBSCRIPTION_PRICES.get(String.valueOf(c.str("plan_id")));
        if (price == null) throw new ApiError(422, "طرح اشتراک نامعتبر است");
        if (me.balance < price) throw new ApiError(422, "موجودی کیف پول کافی نیست");
        me.balance -= price;
        store.move(me.id, "subscription", price, "اشتراک " + c.str("plan_id"), null, true, c.now);
        me.subscriptionPlan = c.str("plan_id");
        me.subscriptionExpiresAt = c.now + 30L * 24 * 3600 * 1000;
        c.message = "اشتراک شما فعال شد";
        return Views.obj("plan", me.subscriptionPlan, "expires_at", Views.iso(me.subscriptionExpiresAt));
    }

    private static final Map<String, Long> SUBSCRIPTION_PRICES = Map.of("bronze", 150_000L, "silver", 350_000L, "gold", 750_000L);

    private Object payments(Call c) {
        Store.User me = c.me();
        List<Object> list = new ArrayList<>();
        for (int i = store.payments.size() - 1; i >= 0; i--) {
            Store.Txn t = store.payments.get(i);
            if (t.userId == me.id) list.add(views.payment(t));
        }
        return list;
    }

    private Object myOffers(Call c) {
        Store.User me = c.me();
        return store.offers.values().stream().filter(o -> o.proposerId == me.id)
                .sorted(Comparator.comparingLong((Store.Offer o) -> o.createdAt).reversed())
                .map(o -> views.offer(o, me, c.now)).collect(Collectors.toList());
    }

    // ---- search -------------------------------------------------------------------------------

    private static boolean matches(String needle, String... fields) {
        for (String f : fields) {
            if (f != null && f.toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    /** Up to ten of each kind whose text holds the query, case aside; a blank query finds nothing. */
    private Object globalSearch(Call c) {
        String q = c.q("query");
        if (q == null) return Views.obj("requests", List.of(), "products", List.of(), "manufacturers", List.of(), "sellers", List.of(), "categories", List.of());
        String needle = q.toLowerCase();
        Function<String, List<Object>> businesses = role -> store.users.values().stream()
                .filter(u -> role.equals(u.role) && registered(u) && matches(needle, u.name, u.businessName, u.description))
                .limit(10).map(u -> views.publicProfile(u, c.user, c.now)).collect(Collectors.toList());
        return Views.obj(
                "requests", store.requests.values().stream().filter(r -> visible(r, c.user, c.now) && matches(needle, r.title, r.description))
                        .sorted(Comparator.comparingLong((Store.Req r) -> r.createdAt).reversed()).limit(10)
                        .map(r -> views.request(r, c.user, c.now)).collect(Collectors.toList()),
                "products", productMatches(needle, null, null, false).stream().limit(10).map(views::product).collect(Collectors.toList()),
                "manufacturers", businesses.apply("producer"),
                "sellers", businesses.apply("seller"),
                "categories", store.categories.values().stream().filter(cat -> matches(needle, cat.name, cat.slug)).limit(10)
                        .map(cat -> views.category(cat, false)).collect(Collectors.toList()));
    }

    /** Approved products, newest first, by text, category (with the ones below it), the owner's province and verification. */
    private List<Store.Product> productMatches(String needle, Long category, Integer province, boolean verifiedOnly) {
        Set<Long> categories = category == null ? null : store.categoryAndDescendants(category);
        return store.products.values().stream()
                .filter(p -> "approved".equals(p.status))
                .filter(p -> needle == null || matches(needle, p.title, p.description))
                .filter(p -> categories == null || p.categoryId != null && categories.contains(p.categoryId.longValue()))
                .filter(p -> {
                    Store.User owner = store.users.get(p.ownerId);
                    return (province == null || owner != null && province.equals(owner.provinceId)) && (!verifiedOnly || owner != null && owner.verified);
                })
                .sorted(Comparator.comparingLong((Store.Product p) -> p.createdAt).reversed()).collect(Collectors.toList());
    }

    private Object searchProducts(Call c) {
        String q = c.q("query");
        return page(c, productMatches(q == null ? null : q.toLowerCase(), c.qLong("category_id"), c.qInt("province_id"), c.qFlag("is_verified")),
                PAGE_SIZE, p -> views.product(p));
    }

    // ---- notifications ------------------------------------------------------------------------

    private Store.Notice noticeOf(Call c) {
        Store.User me = c.me();
        return store.notices.stream().filter(n -> n.userId == me.id && n.id.equals(c.path.get("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "اعلان یافت نشد"));
    }

    private Object readAllNotifications(Call c) {
        noticesOf(c.me()).stream().filter(n -> n.readAt == null).forEach(n -> n.readAt = c.now);
        return Views.obj("count", 0);
    }

    private Object readNotification(Call c) {
        Store.Notice n = noticeOf(c);
        if (n.readAt == null) n.readAt = c.now;
        return views.notice(n);
    }

    private Object deleteNotification(Call c) {
        store.notices.remove(noticeOf(c));
        c.message = "اعلان حذف شد";
        return Map.of();
    }

    // ---- support tickets ----------------------------------------------------------------------

    /** The caller's tickets, newest activity first; the support team (admin) sees everyone's. */
    private Object tickets(Call c) {
        Store.User me = c.me();
        return store.tickets.values().stream().filter(t -> t.ownerId == me.id || "admin".equals(me.role))
                .sorted(Comparator.comparingLong((Store.Ticket t) -> t.updatedAt).reversed())
                .map(views::ticket).collect(Collectors.toList());
    }

    /** A ticket its owner or the support team may see; any other is unknown (404). */
    private Store.Ticket ticketOf(Call c) {
        Store.User me = c.me();
        Store.Ticket t = store.tickets.get(c.pathLong("id"));
        if (t == null || t.ownerId != me.id && !"admin".equals(me.role)) throw new ApiError(404, "تیکت یافت نشد");
        return t;
    }

    private Object openTicket(Call c) {
        Store.User me = c.me();
        String subject = required(c, "subject", "موضوع تیکت را وارد کنید");
        String message = required(c, "message", "متن پیام را وارد کنید");
        String department = c.str("department") == null ? "general" : c.str("department");
        if (!List.of("general", "technical", "billing", "sales").contains(department)) throw new ApiError(422, "بخش انتخاب شده نامعتبر است");
        String priority = c.str("priority") == null ? "normal" : c.str("priority");
        if (!List.of("low", "normal", "high").contains(priority)) throw new ApiError(422, "اولویت انتخاب شده نامعتبر است");
        Store.Ticket t = new Store.Ticket();
        t.id = store.nextId("tickets");
        t.ownerId = me.id;
        t.subject = subject;
        t.department = department;
        t.priority = priority;
        t.status = "open";
        t.createdAt = t.updatedAt = c.now;
        store.tickets.put(t.id, t);
        addTicketMessage(t, me, message, c.now);
        c.message = "تیکت ثبت شد";
        return views.ticket(t);
    }

    /** The support team's reply marks the ticket replied; its owner's marks it waiting again. */
    private Object replyToTicket(Call c) {
        Store.User me = c.me();
        Store.Ticket t = ticketOf(c);
        if ("closed".equals(t.status)) throw new ApiError(422, "این تیکت بسته شده است");
        String message = required(c, "message", "متن پیام را وارد کنید");
        Store.TicketMessage m = addTicketMessage(t, me, message, c.now);
        t.status = m.fromAdmin ? "replied" : "pending";
        t.updatedAt = c.now;
        c.message = "پاسخ ثبت شد";
        return views.ticketMessage(m);
    }

    private Store.TicketMessage addTicketMessage(Store.Ticket t, Store.User author, String text, long at) {
        Store.TicketMessage m = new Store.TicketMessage();
        m.id = store.nextId("ticket_messages");
        m.text = text;
        m.fromAdmin = "admin".equals(author.role);
        m.createdAt = at;
        t.messages.add(m);
        return m;
    }

    // ---- products, catalogs, favourites, ratings, reports --------------------------------------

    private Store.Product product(Call c) {
        Store.Product p = store.products.get(c.pathLong("id"));
        if (p == null) throw new ApiError(404, "محصول یافت نشد");
        return p;
    }

    /** A product of the caller; another user's product answers 403. */
    private Store.Product ownProduct(Call c) {
        Store.Product p = product(c);
        if (p.ownerId != c.me().id) throw new ApiError(403, "این محصول متعلق به شما نیست");
        return p;
    }

    /** A whole number field (Persian digits allowed), null when absent or blank. */
    private static Long number(Call c, String name) {
        String v = c.str(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Long.parseLong(asciiDigits(v).replaceAll("[,\\s]", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "مقدار «" + name + "» نامعتبر است");
        }
    }

    private static Integer integer(Call c, String name) {
        Long v = number(c, name);
        return v == null ? null : v.intValue();
    }

    /** A JSON array field such as ["مشکی"], as a list of texts. */
    private static List<String> texts(Call c, String name) {
        String v = c.str(name);
        List<String> list = new ArrayList<>();
        if (v == null || v.isBlank()) return list;
        JsonElement parsed = JsonParser.parseString(v);
        if (parsed.isJsonArray()) parsed.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        else list.add(parsed.getAsString());
        return list;
    }

    /** Writes the sent fields into the product; fields left out keep their values. */
    private void fillProduct(Call c, Store.Product p) {
        Store.User me = c.me();
        if (c.str("title") != null) {
            if (c.str("title").isBlank()) throw new ApiError(422, "عنوان محصول الزامی است");
            p.title = c.str("title").trim();
        }
        if (c.str("price") != null) p.price = number(c, "price");
        if (c.str("unit") != null) p.unit = c.str("unit").isBlank() ? null : c.str("unit").trim();
        if (c.str("code") != null) p.code = c.str("code").isBlank() ? null : c.str("code").trim();
        if (c.str("min_order") != null) p.minOrder = integer(c, "min_order") == null ? 1 : integer(c, "min_order");
        if (c.str("max_order") != null) p.maxOrder = integer(c, "max_order");
        if (p.maxOrder != null && p.maxOrder < p.minOrder) throw new ApiError(422, "حداکثر سفارش نمی‌تواند کمتر از حداقل سفارش باشد");
        if (c.str("stock") != null) p.stock = integer(c, "stock");
        if (c.str("description") != null) p.description = c.str("description");
        if (c.str("catalog_id") != null) {
            Long catalogId = number(c, "catalog_id");
            Store.Catalog catalog = catalogId == null ? null : store.catalogs.get(catalogId);
            if (catalogId != null && (catalog == null || catalog.ownerId != me.id)) throw new ApiError(422, "کاتالوگ نامعتبر است");
            p.catalogId = catalogId;
        }
        if (c.str("category_id") != null) {
            Integer category = integer(c, "category_id");
            p.categoryId = category == null || category == 0 ? null : category;
        }
        if (c.str("colors") != null) p.colors = texts(c, "colors");
        if (c.str("sizes") != null) p.sizes = texts(c, "sizes");
        if (c.str("specs") != null) p.specs = c.str("specs");
        for (Part image : c.files("images[]")) p.images.add(c.upload(image));
    }

    private Object createProduct(Call c) {
        Store.Product p = new Store.Product();
        if (c.str("title") == null || c.str("title").isBlank()) throw new ApiError(422, "عنوان محصول الزامی است");
        p.ownerId = c.me().id;
        p.createdAt = c.now;
        fillProduct(c, p);
        p.id = store.nextId("products");
        store.products.put(p.id, p);
        c.message = "محصول ثبت شد";
        return views.product(p);
    }

    /** An update comes as a multipart POST with _method=PUT. */
    private Object updateProduct(Call c) {
        if (!"PUT".equalsIgnoreCase(c.str("_method"))) throw new ApiError(405, "این نوع درخواست پشتیبانی نمی‌شود");
        Store.Product p = ownProduct(c);
        fillProduct(c, p);
        c.message = "محصول ویرایش شد";
        return views.product(p);
    }

    private Object deleteProduct(Call c) {
        Store.Product p = ownProduct(c);
        store.products.remove(p.id);
        store.favoriteProducts.removeIf(f -> f.endsWith(">" + p.id));
        c.message = "محصول حذف شد";
        return Views.obj();
    }

    private Object toggleFavoriteProduct(Call c) {
        Store.Product p = product(c);
        String key = c.me().id + ">" + p.id;
        boolean favorited = store.favoriteProducts.add(key);
        if (!favorited) store.favoriteProducts.remove(key);
        return Views.obj("is_favorited", favorited);
    }

    private Object favoriteProducts(Call c) {
        String prefix = c.me().id + ">";
        return store.products.values().stream().filter(p -> store.favoriteProducts.contains(prefix + p.id))
                .map(views::product).collect(Collectors.toList());
    }

    private Object toggleFavoriteRequest(Call c) {
        Store.Req r = store.requests.get(c.path.get("id"));
        if (r == null) throw new ApiError(404, "درخواست یافت نشد");
        String key = c.me().id + ">" + r.id;
        boolean favorited = store.favoriteRequests.add(key);
        if (!favorited) store.favoriteRequests.remove(key);
        return Views.obj("is_favorited", favorited);
    }

    private Object favoriteRequests(Call c) {
        Store.User me = c.me();
        return store.requests.values().stream().filter(r -> store.favoriteRequests.contains(me.id + ">" + r.id))
                .map(r -> views.request(r, me, c.now)).collect(Collectors.toList());
    }

    /** The businesses a user (the caller when none is given) follows. */
    private Object followedBusinesses(Call c) {
        Long userId = c.qLong("user_id");
        long follower = userId != null ? userId : c.me().id;
        return store.users.values().stream().filter(u -> store.follows.contains(follower + ">" + u.id))
                .map(u -> views.publicProfile(u, c.user, c.now)).collect(Collectors.toList());
    }

    private Object productRatings(Call c) {
        Store.Product p = product(c);
        List<Object> reviews = new ArrayList<>();
        for (int i = store.ratings.size() - 1; i >= 0; i--) {
            Store.Rating r = store.ratings.get(i);
            if (Long.valueOf(p.id).equals(r.productId)) reviews.add(views.review(r));
        }
        return reviews;
    }

    private Object report(Call c) {
        Store.Report r = new Store.Report();
        r.reporterId = c.me().id;
        r.targetId = c.str("target_id");
        r.targetType = c.str("target_type");
        r.reason = c.str("reason");
        if (r.targetId == null || r.reason == null || r.reason.isBlank()) throw new ApiError(422, "دلیل گزارش الزامی است");
        r.description = c.str("description");
        r.createdAt = c.now;
        r.id = store.nextId("reports");
        store.reports.add(r);
        c.message = "گزارش شما ثبت شد";
        return Views.obj("id", r.id);
    }

    private Object catalogs(Call c) {
        Long userId = c.qLong("user_id");
        long owner = userId != null ? userId : c.me().id;
        return store.catalogs.values().stream().filter(cat -> cat.ownerId == owner).map(views::catalog).collect(Collectors.toList());
    }

    private Store.Catalog ownCatalog(Call c) {
        Store.Catalog cat = store.catalogs.get(c.pathLong("id"));
        if (cat == null) throw new ApiError(404, "کاتالوگ یافت نشد");
        if (cat.ownerId != c.me().id) throw new ApiError(403, "این کاتالوگ متعلق به شما نیست");
        return cat;
    }

    private void fillCatalog(Call c, Store.Catalog cat) {
        String name = c.str("name");
        if (name == null || name.isBlank()) throw new ApiError(422, "نام کاتالوگ الزامی است");
        cat.name = name.trim();
        cat.description = c.str("description") == null || c.str("description").isBlank() ? null : c.str("description").trim();
    }

    private Object createCatalog(Call c) {
        Store.Catalog cat = new Store.Catalog();
        cat.ownerId = c.me().id;
        fillCatalog(c, cat);
        cat.createdAt = c.now;
        cat.id = store.nextId("catalogs");
        store.catalogs.put(cat.id, cat);
        c.message = "کاتالوگ ساخته شد";
        return views.catalog(cat);
    }

    private Object updateCatalog(Call c) {
        Store.Catalog cat = ownCatalog(c);
        fillCatalog(c, cat);
        return views.catalog(cat);
    }

    /** Its products stay, out of any catalog. */
    private Object deleteCatalog(Call c) {
        Store.Catalog cat = ownCatalog(c);
        store.catalogs.remove(cat.id);
        for (Store.Product p : store.products.values()) if (Long.valueOf(cat.id).equals(p.catalogId)) p.catalogId = null;
        return Views.obj();
    }

    // ---- offers, negotiations, revisions ------------------------------------------------------

    /** An offer that the caller proposed or received; anyone else is told it doesn't exist. */
    private Store.Offer participantOffer(Call c) {
        Store.User me = c.me();
        Store.Offer o = store.offers.get(c.path.get("id"));
        if (o == null || o.proposerId != me.id && o.receiverId != me.id) throw new ApiError(404, "پیشنهاد یافت نشد");
        return o;
    }

    private static long otherSide(Store.Offer o, Store.User me) {
        return o.proposerId == me.id ? o.receiverId : o.proposerId;
    }

    private Object markOfferRead(Call c) {
        participantOffer(c).read = true;
        return Map.of();
    }

    /** The proposer removes an offer in the statuses the app offers the delete for. */
    private Object deleteOffer(Call c) {
        Store.Offer o = participantOffer(c);
        if (o.proposerId != c.me().id) throw new ApiError(403, "فقط ارسال‌کننده می‌تواند پیشنهاد را حذف کند");
        if (!List.of("pending", "rejected", "accepted", "completed").contains(o.status)) {
            throw new ApiError(422, "این پیشنهاد در وضعیت فعلی قابل حذف نیست");
        }
        store.offers.remove(o.id);
        store.negotiations.values().removeIf(n -> n.offerId.equals(o.id));
        store.revisions.values().removeIf(r -> r.offerId.equals(o.id));
        c.message = "پیشنهاد حذف شد";
        return Map.of();
    }

    private static long parseLong(String value, String field) {
        try {
            return Math.round(Double.parseDouble(asciiDigits(value).replace(",", "").trim()));
        } catch (RuntimeException e) {
            throw new ApiError(422, "مقدار «" + field + "» نامعتبر است");
        }
    }

    /** A reply to a request (source=request) or a multi-product proposal to a producer (source=profile). */
    private Object sendProposal(Call c) {
        Store.User me = c.me();
        Store.Offer o = new Store.Offer();
        o.id = String.valueOf(store.nextId("offers"));
        o.proposerId = me.id;
        o.status = "pending";
        o.createdAt = c.now;
        o.description = c.str("description");
        if ("profile".equals(c.str("source"))) {
            Store.User producer = c.str("producer_id") == null ? null : store.users.get(parseLong(c.str("producer_id"), "producer_id"));
            if (producer == null || !"producer".equals(producer.role)) throw new ApiError(422, "تولیدکننده یافت نشد");
            if (producer.id == me.id) throw new ApiError(422, "امکان ارسال پیشنهاد به خودتان وجود ندارد");
            String json = c.str("items_json") != null ? c.str("items_json") : c.str("items");
            com.google.gson.JsonArray items;
            try {
                items = json == null ? new com.google.gson.JsonArray() : JsonParser.parseString(json).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(422, "اقلام پیشنهاد نامعتبر است");
            }
            if (items.isEmpty()) throw new ApiError(422, "حداقل یک کالا انتخاب کنید");
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                Store.Product p = store.products.get(item.get("product_id").getAsLong());
                if (p == null || p.ownerId != producer.id) throw new ApiError(422, "کالای انتخاب‌شده متعلق به این تولیدکننده نیست");
                Store.OfferItem oi = new Store.OfferItem();
                oi.id = String.valueOf(store.nextId("items"));
                oi.productId = String.valueOf(p.id);
                oi.title = p.title;
                oi.image = p.images.isEmpty() ? null : p.images.get(0);
                oi.quantity = item.get("quantity").getAsInt();
                oi.price = item.get("price").getAsLong();
                if (oi.quantity < p.minOrder) throw new ApiError(422, "تعداد «" + p.title + "» کمتر از حداقل سفارش است");
                oi.color = item.has("color") ? item.get("color").getAsString() : null;
                oi.size = item.has("size") ? item.get("size").getAsString() : null;
                oi.note = item.has("note") ? item.get("note").getAsString() : null;
                for (int j = 0; !c.files("items[" + i + "][images][" + j + "]").isEmpty(); j++) {
                    c.files("items[" + i + "][images][" + j + "]").forEach(part -> oi.attachments.add(c.upload(part)));
                }
                o.items.add(oi);
            }
            o.type = "profile";
            o.receiverId = producer.id;
            o.price = o.items.stream().mapToLong(i -> i.price * i.quantity).sum();
            o.quantity = o.items.stream().mapToInt(i -> i.quantity).sum();
            store.offers.put(o.id, o);
            notify(producer.id, "NEW_OFFER", "پیشنهاد خرید جدید", displayName(me) + " برای " + o.items.size() + " کالای شما پیشنهاد خرید فرستاد.", null, c.now);
        } else {
            Store.Req r = store.requests.get(c.str("request_id"));
            if (r == null || !visible(r, me, c.now)) throw new ApiError(404, "درخواست یافت نشد");
            Store.User owner = store.users.get(r.ownerId);
            if (r.ownerId == me.id) throw new ApiError(422, "امکان ارسال پیشنهاد به آگهی خودتان وجود ندارد");
            if (owner != null && owner.role.equals(me.role)) throw new ApiError(422, "امکان ارسال پیشنهاد به آگهی هم‌صنف وجود ندارد");
            if (store.offers.values().stream().anyMatch(x -> r.id.equals(x.requestId) && x.proposerId == me.id)) {
                throw new ApiError(422, "شما قبلاً برای این درخواست پیشنهاد داده‌اید");
            }
            if (c.str("price") == null || c.str("price").isBlank()) throw new ApiError(422, "قیمت را وارد کنید");
            o.requestId = r.id;
            o.receiverId = r.ownerId;
            o.price = parseLong(c.str("price"), "price");
            o.quantity = c.str("quantity") == null || c.str("quantity").isBlank() ? 1 : (int) parseLong(c.str("quantity"), "quantity");
            o.deliveryTime = c.str("lead_time");
            o.deliveryDays = c.str("delivery_days") == null || c.str("delivery_days").isBlank() ? null : (int) parseLong(c.str("delivery_days"), "delivery_days");
            c.files("images[]").stream().limit(3).forEach(part -> o.attachments.add(c.upload(part)));
            store.offers.put(o.id, o);
            notify(r.ownerId, "NEW_OFFER", "پیشنهاد جدید", "برای درخواست «" + r.title + "» پیشنهاد جدیدی رسید.", r.id, c.now);
        }
        c.message = "پیشنهاد شما ارسال شد";
        return views.offer(o, me, c.now);
    }

    private void notify(long userId, String type, String title, String text, String relatedId, long at) {
        Store.Notice n = new Store.Notice();
        n.id = String.valueOf(store.nextId("notices"));
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.message = text;
        n.relatedId = relatedId;
        n.createdAt = at;
        store.notices.add(n);
    }

    private static String displayName(Store.User u) {
        return Views.displayName(u);
    }

    /** The conversation of an offer's two sides, made when it doesn't exist yet. */
    private Store.Chat offerChat(Store.Offer o, long now) {
        for (Store.Chat ch : store.chats.values()) {
            if (o.id.equals(ch.proposalId) && pairOf(ch, o.proposerId, o.receiverId)) return ch;
        }
        return newChat(o.proposerId, o.receiverId, o.requestId, o.id, null, now);
    }

    private static boolean pairOf(Store.Chat ch, long a, long b) {
        return ch.userOne == a && ch.userTwo == b || ch.userOne == b && ch.userTwo == a;
    }

    private Store.Chat newChat(long one, long two, String requestId, String proposalId, String orderId, long now) {
        Store.Chat ch = new Store.Chat();
        ch.id = String.valueOf(store.nextId("chats"));
        ch.userOne = one;
        ch.userTwo = two;
        ch.requestId = requestId;
        ch.proposalId = proposalId;
        ch.orderId = orderId;
        ch.createdAt = now;
        store.chats.put(ch.id, ch);
        return ch;
    }

    private void post(Store.Chat ch, long sender, String type, String text, Map<String, Object> metadata, long now) {
        Store.Message m = new Store.Message();
        m.id = String.valueOf(store.nextId("messages"));
        m.chatId = ch.id;
        m.senderId = sender;
        m.type = type;
        m.text = text;
        m.metadata = metadata;
        m.createdAt = now;
        store.messages.add(m);
    }

    private static final List<String> OPEN = List.of("pending", "viewed", "accepted", "negotiating");

    /** Either side proposes a new price; the offer is negotiating until the other side answers. */
    private Object proposePrice(Call c) {
        Store.User me = c.me();
        Store.Offer o = participantOffer(c);
        if (!OPEN.contains(o.status)) throw new ApiError(422, "برای این پیشنهاد امکان مذاکره وجود ندارد");
        if (store.negotiations.values().stream().anyMatch(n -> n.offerId.equals(o.id) && "pending".equals(n.status))) {
            throw new ApiError(422, "یک پیشنهاد قیمت در انتظار پاسخ است");
        }
        long price = c.str("new_price") == null ? 0 : parseLong(c.str("new_price"), "new_price");
        if (price <= 0) throw new ApiError(422, "قیمت پیشنهادی نامعتبر است");
        Store.Negotiation n = new Store.Negotiation();
        n.id = String.valueOf(store.nextId("negotiations"));
        n.offerId = o.id;
        n.proposerId = me.id;
        n.newPrice = price;
        n.note = c.str("note") == null || c.str("note").isBlank() ? null : c.str("note");
        n.createdAt = c.now;
        store.negotiations.put(n.id, n);
        if (!"negotiating".equals(o.status)) o.statusBeforeNegotiation = o.status;
        o.status = "negotiating";
        post(offerChat(o, c.now), me.id, "negotiation", "پیشنهاد قیمت جدید: " + Views.toman(price),
                Views.obj("negotiation_id", n.id, "new_price", price, "note", n.note), c.now);
        c.message = "پیشنهاد قیمت ارسال شد";
        return Map.of();
    }

    /** Only the other side answers; a confirmed price becomes the offer's final price. */
    private Object answerNegotiation(Call c, boolean confirm) {
        Store.User me = c.me();
        Store.Negotiation n = store.negotiations.get(c.path.get("id"));
        Store.Offer o = n == null ? null : store.offers.get(n.offerId);
        if (o == null || o.proposerId != me.id && o.receiverId != me.id) throw new ApiError(404, "پیشنهاد قیمت یافت نشد");
        if (n.proposerId == me.id) throw new ApiError(403, "پاسخ به پیشنهاد قیمت با طرف مقابل است");
        if (!"pending".equals(n.status)) throw new ApiError(422, "به این پیشنهاد قیمت قبلاً پاسخ داده شده است");
        n.status = confirm ? "accepted" : "rejected";
        if (confirm) o.finalPrice = n.newPrice;
        o.status = o.statusBeforeNegotiation == null ? "pending" : o.statusBeforeNegotiation;
        post(offerChat(o, c.now), me.id, "system",
                confirm ? "قیمت " + Views.toman(n.newPrice) + " تایید شد." : "پیشنهاد قیمت " + Views.toman(n.newPrice) + " رد شد.",
                Views.obj("negotiation_id", n.id), c.now);
        c.message = confirm ? "قیمت تایید شد" : "پیشنهاد قیمت رد شد";
        return Map.of();
    }

    /** One side asks for changed items of a multi-product offer, against the version it saw. */
    private Object createRevision(Call c) {
        Store.User me = c.me();
        Store.Offer o = participantOffer(c);
        if (!OPEN.contains(o.status)) throw new ApiError(422, "اقلام این پیشنهاد قابل ویرایش نیست");
        String base = c.str("base_version");
        if (base == null || (int) parseLong(base, "base_version") != o.version) {
            throw new ApiError(409, "پیشنهاد تغییر کرده است؛ آخرین نسخه را ببینید");
        }
        if (store.revisions.values().stream().anyMatch(r -> r.offerId.equals(o.id) && "pending".equals(r.status))) {
            throw new ApiError(422, "یک درخواست ویرایش در انتظار پاسخ است");
        }
        com.google.gson.JsonArray items;
        try {
            items = JsonParser.parseString(c.str("items") == null ? "[]" : c.str("items")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(422, "اقلام پیشنهاد نامعتبر است");
        }
        if (items.isEmpty()) throw new ApiError(422, "حداقل یک کالا را تغییر دهید");
        Store.Revision r = new Store.Revision();
        r.id = String.valueOf(store.nextId("revisions"));
        r.offerId = o.id;
        r.proposerId = me.id;
        r.note = c.str("note");
        r.createdAt = c.now;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String target = item.has("proposal_item_id") ? item.get("proposal_item_id").getAsString()
                    : item.has("id") ? item.get("id").getAsString() : null;
            Store.OfferItem current = o.items.stream().filter(i -> i.id.equals(target)).findFirst()
                    .orElseThrow(() -> new ApiError(422, "قلم انتخاب‌شده در این پیشنهاد نیست"));
            Store.OfferItem changed = new Store.OfferItem();
            changed.id = current.id;
            changed.productId = current.productId;
            changed.title = current.title;
            changed.image = current.image;
            changed.quantity = item.has("quantity") ? item.get("quantity").getAsInt() : current.quantity;
            changed.price = item.has("price") ? item.get("price").getAsLong() : current.price;
            if (changed.quantity <= 0 || changed.price < 0) throw new ApiError(422, "تعداد یا قیمت نامعتبر است");
            changed.color = item.has("color") ? item.get("color").getAsString() : current.color;
            changed.size = item.has("size") ? item.get("size").getAsString() : current.size;
            changed.note = item.has("note") ? item.get("note").getAsString() : current.note;
            r.items.add(changed);
        }
        store.revisions.put(r.id, r);
        post(offerChat(o, c.now), me.id, "system", "درخواست ویرایش اقلام پیشنهاد", Views.obj("revision_id", r.id), c.now);
        c.message = "درخواست ویرایش ثبت شد";
        return views.revision(r);
    }

    /** The other side accepts (the items apply, the version goes up) or rejects a revision. */
    private Object respondToRevision(Call c) {
        Store.User me = c.me();
        Store.Revision r = store.revisions.get(c.path.get("id"));
        Store.Offer o = r == null ? null : store.offers.get(r.offerId);
        if (o == null || o.proposerId != me.id && o.receiverId != me.id) throw new ApiError(404, "درخواست ویرایش یافت نشد");
        if (r.proposerId == me.id) throw new ApiError(403, "پاسخ به درخواست ویرایش با طرف مقابل است");
        if (!"pending".equals(r.status)) throw new ApiError(422, "به این درخواست ویرایش قبلاً پاسخ داده شده است");
        boolean accept = "accept".equals(c.str("action"));
        r.status = accept ? "accepted" : "rejected";
        if (accept) {
            for (Store.OfferItem changed : r.items) {
                for (Store.OfferItem i : o.items) {
                    if (i.id.equals(changed.id)) {
                        i.quantity = changed.quantity;
                        i.price = changed.price;
                        i.color = changed.color;
                        i.size = changed.size;
                        i.note = changed.note;
                    }
                }
            }
            o.price = o.items.stream().mapToLong(i -> i.price * i.quantity).sum();
            o.quantity = o.items.stream().mapToInt(i -> i.quantity).sum();
            o.version++;
        }
        post(offerChat(o, c.now), me.id, "system", accept ? "تغییرات اقلام تایید شد." : "تغییرات اقلام رد شد.",
                Views.obj("revision_id", r.id), c.now);
        c.message = accept ? "تغییرات تایید شد" : "تغییرات رد شد";
        return Map.of();
    }

    /**
     * Each side confirms the deal is done: the receiver of the offer as the buyer, the proposer as
     * the seller (the sides the app's chat shows). Both confirmed completes it.
     */
    private Object confirmCompletion(Call c) {
        Store.User me = c.me();
        Store.Offer o = participantOffer(c);
        if (!List.of("accepted", "completion_pending").contains(o.status)) {
            throw new ApiError(422, "فقط پیشنهاد پذیرفته‌شده قابل تکمیل است");
        }
        if (me.id == o.receiverId) o.buyerConfirmedAt = c.now;
        else o.sellerConfirmedAt = c.now;
        o.status = o.buyerConfirmedAt != null && o.sellerConfirmedAt != null ? "completed" : "completion_pending";
        post(offerChat(o, c.now), me.id, "system",
                "completed".equals(o.status) ? "معامله توسط هر دو طرف تکمیل شد." : displayName(me) + " پایان معامله را تایید کرد.",
                null, c.now);
        c.message = "تایید شما ثبت شد";
        return views.offer(o, me, c.now);
    }
    // ---- requests: create, edit, delete, extend -------------------------------------------------

    static final long EXTENSION_PRICE_PER_DAY = 2000;
    static final int FREE_EXTENSION_DAYS = 10;
    static final int MAX_REQUEST_IMAGES = 5;

    /** A text field, or null when absent or blank. */
    private static String text(Call c, String name) {
        String v = c.str(name);
        return v == null || v.isBlank() ? null : v.trim();
    }

    private static boolean flag(Call c, String name, boolean fallback) {
        String v = c.str(name);
        return v == null ? fallback : "1".equals(v.trim()) || "true".equalsIgnoreCase(v.trim());
    }

    /** The top-level category a category id sits under (itself for a top-level one). */
    private long topCategory(long id) {
        Store.Category cat = store.categories.get(id);
        while (cat != null && cat.parentId != null) cat = store.categories.get(cat.parentId);
        return cat == null ? id : cat.id;
    }

    private Store.Req ownRequest(Call c) {
        Store.Req r = store.requests.get(c.path.get("id"));
        if (r == null) throw new ApiError(404, "درخواست یافت نشد");
        if (r.ownerId != c.me().id) throw new ApiError(403, "این درخواست متعلق به شما نیست");
        return r;
    }

    /** Writes the form's request fields that were sent onto the request, and keeps its new images. */
    private void applyRequestFields(Call c, Store.Req r) {
        if (text(c, "title") != null) r.title = text(c, "title");
        if (c.str("description") != null) r.description = c.str("description").trim();
        Long category = number(c, "category_id"), subcategory = number(c, "subcategory_id");
        if (category != null && category > 0) {
            r.categoryId = (int) topCategory(category);
            r.subcategoryId = subcategory != null && subcategory > 0 ? subcategory.intValue()
                    : category != r.categoryId ? category.intValue() : 0;
        }
        if (c.str("province_id") != null) r.provinceId = integer(c, "province_id");
        if (c.str("city_id") != null) {
            r.cityId = integer(c, "city_id");
            r.cityIds = r.cityId == null ? new ArrayList<>() : new ArrayList<>(List.of(r.cityId));
        }
        if (c.str("budget") != null) r.budget = number(c, "budget");
        if (c.str("wholesale_price") != null) r.wholesalePrice = number(c, "wholesale_price");
        if (c.str("wholesale_min_order") != null) r.wholesaleMinOrder = text(c, "wholesale_min_order");
        if (c.str("attributes") != null) {
            try {
                r.attributes = GSON.fromJson(c.str("attributes"), Object.class);
            } catch (RuntimeException e) {
                throw new ApiError(422, "ویژگی‌های کالا نامعتبر است");
            }
        }
        if (c.str("quantity") != null) r.quantity = text(c, "quantity");
        if (c.str("time_frame") != null) r.timeFrame = text(c, "time_frame");
        if (c.str("product_names") != null) r.productNames = text(c, "product_names");
        if (c.str("specifications") != null) r.specifications = text(c, "specifications");
        if (c.str("min_order_quantity") != null) r.minOrderQuantity = text(c, "min_order_quantity");
        if (c.str("production_capacity") != null) r.productionCapacity = text(c, "production_capacity");
        if (c.str("lead_time") != null) r.leadTime = text(c, "lead_time");
        if (c.str("shipping_methods") != null) r.shippingMethods = text(c, "shipping_methods");
        r.canCustomProduce = flag(c, "can_custom_produce", r.canCustomProduce);
        r.allIran = flag(c, "all_iran", r.allIran);
        r.isPrivate = flag(c, "is_private", r.isPrivate);
        r.allowSplitOrder = flag(c, "allow_split_order", r.allowSplitOrder);
        if (text(c, "recipient_id") != null) r.recipientId = number(c, "recipient_id");
        if (text(c, "request_type") != null) r.requestType = text(c, "request_type");
        if (c.str("total_quantity") != null) r.totalQuantity = integer(c, "total_quantity");
        if (c.str("min_quantity_per_supplier") != null) r.minQuantityPerSupplier = integer(c, "min_quantity_per_supplier");
        if ("bulk".equals(r.requestType) && (r.totalQuantity == null || r.totalQuantity <= 0)) {
            throw new ApiError(422, "تعداد کل مورد نیاز را وارد کنید");
        }
        for (Part image : c.files("images[]")) {
            if (r.images.size() >= MAX_REQUEST_IMAGES) throw new ApiError(422, "حداکثر " + MAX_REQUEST_IMAGES + " تصویر مجاز است");
            r.images.add(c.upload(image));
        }
        r.updatedAt = c.now;
    }

    /** A new request waits for review; it shows in the marketplace once approved. */
    private Object createRequest(Call c) {
        Store.User me = c.me();
        if (text(c, "title") == null || text(c, "description") == null || number(c, "category_id") == null) {
            throw new ApiError(422, "عنوان، توضیحات و دسته‌بندی درخواست الزامی است");
        }
        Store.Req r = new Store.Req();
        r.id = String.valueOf(store.nextId("requests"));
        r.ownerId = me.id;
        r.creatorType = "manufacturer".equals(text(c, "creator_type")) ? "manufacturer" : "seller";
        r.type = "manufacturer".equals(r.creatorType) ? "producer_request" : "seller_request";
        r.status = "pending";
        r.createdAt = c.now;
        r.expiresAt = c.now + Store.REQUEST_LIFETIME;
        applyRequestFields(c, r);
        store.requests.put(r.id, r);
        c.message = "درخواست شما برای بررسی ارسال شد";
        return views.request(r, me, c.now);
    }

    /** An edit (a multipart POST with _method=PUT) by the owner; the request goes back to review. */
    private Object updateRequest(Call c) {
        if (!"PUT".equalsIgnoreCase(c.str("_method"))) throw new ApiError(405, "این نوع درخواست پشتیبانی نمی‌شود");
        Store.Req r = ownRequest(c);
        applyRequestFields(c, r);
        if (r.title == null || r.title.isBlank()) throw new ApiError(422, "عنوان درخواست الزامی است");
        r.status = "pending";
        c.message = "تغییرات برای بررسی ارسال شد";
        return views.request(r, c.user, c.now);
    }

    private Object deleteRequest(Call c) {
        Store.Req r = ownRequest(c);
        store.requests.remove(r.id);
        c.message = "درخواست حذف شد";
        return Map.of();
    }

    private Object myRequests(Call c) {
        Store.User me = c.me();
        return store.requests.values().stream().filter(r -> r.ownerId == me.id)
                .sorted(Comparator.comparingLong((Store.Req r) -> r.createdAt).reversed())
                .map(r -> views.request(r, me, c.now)).collect(Collectors.toList());
    }

    private Object checkExtension(Call c) {
        Store.Req r = ownRequest(c);
        return Views.obj("free_available", !r.freeExtensionUsed, "price_per_day", EXTENSION_PRICE_PER_DAY,
                "free_days", FREE_EXTENSION_DAYS, "days_left", Math.max(0, (r.expiresAt - c.now + Store.DAY - 1) / Store.DAY),
                "balance", c.me().balance);
    }

    /**
     * Extends a request's validity from its expiry (or from now, once expired): once free by 10
     * days, else by the days paid for from the wallet at 2,000 Toman a day.
     */
    private Object extendRequest(Call c) {
        Store.Req r = ownRequest(c);
        Store.User me = c.me();
        String type = text(c, "type");
        int days;
        if ("free".equals(type)) {
            if (r.freeExtensionUsed) throw new ApiError(422, "تمدید رایگان این درخواست قبلاً استفاده شده است");
            r.freeExtensionUsed = true;
            days = FREE_EXTENSION_DAYS;
        } else if ("paid".equals(type)) {
            Integer asked = integer(c, "days");
            if (asked == null || asked <= 0) throw new ApiError(422, "تعداد روزهای تمدید باید بیشتر از صفر باشد");
            long cost = asked * EXTENSION_PRICE_PER_DAY;
            if (me.balance < cost) throw new ApiError(422, "موجودی کیف پول کافی نیست");
            me.balance -= cost;
            days = asked;
        } else {
            throw new ApiError(422, "نوع تمدید نامعتبر است");
        }
        r.expiresAt = Math.max(r.expiresAt, c.now) + days * Store.DAY;
        r.updatedAt = c.now;
        notify(me.id, "REQUEST_VALIDITY_EXTENDED", "تمدید اعتبار درخواست",
                "اعتبار درخواست «" + r.title + "» " + days + " روز تمدید شد.", r.id, c.now);
        c.message = "اعتبار درخواست تمدید شد";
        return views.request(r, me, c.now);
    }

    // ---- proposals on a request ---------------------------------------------------------------

    private Object requestProposals(Call c) {
        Store.Req r = ownRequest(c);
        return store.offers.values().stream().filter(o -> r.id.equals(o.requestId))
                .sorted(Comparator.comparingLong((Store.Offer o) -> o.createdAt).reversed())
                .map(o -> views.offer(o, c.user, c.now)).collect(Collectors.toList());
    }

    /**
     * The receiver accepts or rejects a pending offer. An accepted offer on a bulk request counts its
     * quantity towards the request's total.
     */
    private Object reviewProposal(Call c, String status) {
        Store.Offer o = store.offers.get(c.path.get("id"));
        if (o == null) throw new ApiError(404, "پیشنهاد یافت نشد");
        if (o.receiverId != c.me().id) throw new ApiError(403, "فقط گیرنده پیشنهاد می‌تواند آن را بررسی کند");
        if (!"pending".equals(o.status)) throw new ApiError(422, "این پیشنهاد قبلاً بررسی شده است");
        o.status = status;
        Store.Req r = o.requestId == null ? null : store.requests.get(o.requestId);
        if ("accepted".equals(status) && r != null && "bulk".equals(r.requestType) && r.totalQuantity != null) {
            r.fulfilledQuantity += o.quantity;
            r.status = r.fulfilledQuantity >= r.totalQuantity ? "fulfilled" : "partially_fulfilled";
        }
        boolean accepted = "accepted".equals(status);
        notify(o.proposerId, accepted ? "OFFER_ACCEPTED" : "OFFER_REJECTED",
                accepted ? "پیشنهاد شما پذیرفته شد" : "پیشنهاد شما رد شد",
                "پیشنهاد شما برای «" + (r == null ? "" : r.title) + "» " + (accepted ? "پذیرفته" : "رد") + " شد.", o.id, c.now);
        c.message = accepted ? "پیشنهاد پذیرفته شد" : "پیشنهاد رد شد";
        return views.offer(o, c.user, c.now);
    }
}
