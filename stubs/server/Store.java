// Stand-in for the app's backend, which can't be had: see StandInServer.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend (see StandInServer): the state it keeps in memory
 * (users, one-time codes, tokens, categories, requests, offers, orders, products, chats,
 * notifications, banners, ratings, follows) and the seed it starts from. Every answer is computed
 * from these stores; nothing is persisted.
 */
final class Store {
    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;
    static final long OTP_LIFETIME = 2 * MINUTE;
    static final long REQUEST_LIFETIME = 30 * DAY;

    static final class User {
        long id;
        String mobile, name, businessName, role, nationalCode, email, bio, description, brands;
        String productionCapacity, minOrderQuantity, leadTime, workingHours, shippingMethods, defaultAddress;
        String profileImage, coverImage, verificationStatus = "unverified", subscriptionPlan = "free";
        Long subscriptionExpiresAt;
        String idCardImage, businessLicenseImage, rejectionReason;
        Integer provinceId, cityId;
        Long categoryId;
        List<Integer> subcategoryIds = new ArrayList<>();
        boolean verified;
        long createdAt;
        int profileViews;
        /** Wallet balance in Toman: paid request extensions are charged to it. */
        long balance;
        /** Wallet money held in escrow for the user's paid orders until they complete. */
        long locked;
    }

    record Otp(String code, long expiresAt) {
    }

    static final class Category {
        long id;
        String name, slug, icon;
        Long parentId;
        int level, sortOrder;
        final List<Category> children = new ArrayList<>();
    }

    static final class Occupation {
        long id, categoryId;
        String title, allowedRole;
        int sortOrder;
    }

    static final class Req {
        String id, type, creatorType, title, description, status, requestType = "normal";
        String timeFrame, productNames, specifications, minOrderQuantity, productionCapacity, leadTime, shippingMethods;
        String quantity, wholesaleMinOrder;
        long ownerId, createdAt, updatedAt, expiresAt;
        int categoryId, subcategoryId, views, fulfilledQuantity;
        Integer provinceId, cityId, totalQuantity, minQuantityPerSupplier;
        List<Integer> cityIds = new ArrayList<>();
        boolean allIran, canCustomProduce, isPrivate, allowSplitOrder = true, freeExtensionUsed;
        Long budget, wholesalePrice, recipientId;
        List<String> images = new ArrayList<>();
        Object attributes;
    }

    static final class Offer {
        String id, requestId, type = "request", description, deliveryTime, status, orderId, paymentTerms, cityId;
        long proposerId, receiverId, price, createdAt;
        Long finalPrice, buyerConfirmedAt, sellerConfirmedAt;
        int quantity, version = 1;
        Integer deliveryDays;
        boolean read;
        /** The status a pending price negotiation returns the offer to. */
        String statusBeforeNegotiation;
        final List<String> attachments = new ArrayList<>();
        final List<OfferItem> items = new ArrayList<>();
    }

    /** A product of a multi-product proposal (or of a revision of it). */
    static final class OfferItem {
        String id, productId, title, image, color, size, note;
        int quantity;
        long price;
        final List<String> attachments = new ArrayList<>();
    }

    /** A price one side proposes for an offer; the other side confirms or rejects it. */
    static final class Negotiation {
        String id, offerId, note, status = "pending";
        long proposerId, newPrice, createdAt;
    }

    /** Changed items one side asks for; the other side accepts (the items apply) or rejects it. */
    static final class Revision {
        String id, offerId, note, status = "pending";
        long proposerId, createdAt;
        final List<OfferItem> items = new ArrayList<>();
    }

    static final class Order {
        String id, offerId, status, paymentMethod, paymentStatus, shippingAddress, trackingCode;
        String postalCode, shippingMethod, deliveryCode, disputeReason;
        long sellerId, manufacturerId, unitPrice, createdAt, updatedAt;
        Long paidAt, shippedAt, deliveredAt, completedAt;
        int quantity;
        final Set<Long> raters = new HashSet<>();
        /** Users who deleted the order from their history. */
        final Set<Long> hiddenFor = new HashSet<>();
        final List<Shipment> shipments = new ArrayList<>();

        long total() {
            return unitPrice * quantity;
        }
    }

    static final class Shipment {
        String id, trackingCode, carrierName, shippingMethod, weight, notes;
        int packages;
        long shippedAt;
    }

    static final class Product {
        long id, ownerId, createdAt;
        Long catalogId, price;
        Integer categoryId, maxOrder, stock;
        String title, unit, code, description, specs, status = "approved";
        int minOrder = 1;
        List<String> colors = new ArrayList<>(), sizes = new ArrayList<>(), images = new ArrayList<>();
    }

    static final class Catalog {
        long id, ownerId, createdAt;
        String name, description;
    }

    static final class Report {
        long id, reporterId, createdAt;
        String targetId, targetType, reason, description;
    }

    static final class Chat {
        String id, requestId, proposalId, orderId;
        long userOne, userTwo, createdAt;
    }

    static final class Message {
        String id, chatId, type = "text", text, attachmentPath, parentId;
        long senderId, createdAt;
        boolean read;
        Map<String, Object> metadata;
    }

    static final class Notice {
        String id, type, title, message, relatedId;
        long userId, createdAt;
        Long readAt;
        Map<String, Object> meta;
    }

    static final class Plan {
        long id, price;
        String name;
        int days;
        boolean active = true;
    }

    static final class Banner {
        long id, ownerId, planId;
        String title, imageUrl, linkUrl, phone, type = "home", status;
        Long startAt, endAt;
    }

    /** A move of money in a user's wallet; a payment record goes with each one the user made. */
    static final class Txn {
        String id, type, description, orderId, status = "success";
        long userId, amount, createdAt;
    }

    static final class Rating {
        long id, raterId, ratedId, createdAt;
        Long productId;
        int stars;
        String comment;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Uploaded files by id, served back under uploads/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final List<Occupation> occupations = new ArrayList<>();
    final List<Category> rootCategories = new ArrayList<>();
    final Map<String, Req> requests = new LinkedHashMap<>();
    final Map<String, Offer> offers = new LinkedHashMap<>();
    final Map<String, Negotiation> negotiations = new LinkedHashMap<>();
    final Map<String, Revision> revisions = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, Catalog> catalogs = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    /** "userId>productId" pairs. */
    final Set<String> favoriteProducts = new HashSet<>();
    final Map<String, Chat> chats = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<Long, Plan> plans = new LinkedHashMap<>();
    final Map<Long, Banner> banners = new LinkedHashMap<>();
    final List<Rating> ratings = new ArrayList<>();
    final List<Txn> transactions = new ArrayList<>();
    final List<Txn> payments = new ArrayList<>();
    /** "follower>target" pairs. */
    final Set<String> follows = new HashSet<>();
    /** "userId>requestId" pairs. */
    final Set<String> favoriteRequests = new HashSet<>();
    /** "userId>businessId" pairs. */
    final Set<String> favoriteBusinesses = new HashSet<>();
    private final Map<String, Long> sequences = new HashMap<>();

    Store() {
        seed(System.currentTimeMillis());
    }

    /** The next id of a kind (users, requests, ...), above every id the seed used. */
    long nextId(String kind) {
        long id = sequences.getOrDefault(kind, 0L) + 1;
        sequences.put(kind, id);
        return id;
    }

    /** Records a wallet move, and, when the user paid or charged it, the payment as well. */
    Txn move(long userId, String type, long amount, String description, String orderId, boolean payment, long now) {
        Txn t = new Txn();
        t.id = String.valueOf(nextId("transactions"));
        t.userId = userId;
        t.type = type;
        t.amount = amount;
        t.description = description;
        t.orderId = orderId;
        t.createdAt = now;
        transactions.add(t);
        if (payment) payments.add(t);
        return t;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    /** The category and every category below it. */
    Set<Long> categoryAndDescendants(long id) {
        Set<Long> ids = new HashSet<>();
        Category c = categories.get(id);
        if (c == null) {
            ids.add(id);
            return ids;
        }
        List<Category> open = new ArrayList<>(List.of(c));
        while (!open.isEmpty()) {
            Category next = open.remove(open.size() - 1);
            ids.add(next.id);
            open.addAll(next.children);
        }
        return ids;
    }

    String categoryName(Integer id) {
        Category c = id == null ? null : categories.get(id.longValue());
        return c == null ? null : c.name;
    }

    /** The average of the stars a user received, or null when nobody rated them yet. */
    Double averageRating(long userId) {
        int count = 0, sum = 0;
        for (Rating r : ratings) {
            if (r.ratedId == userId) {
                count++;
                sum += r.stars;
            }
        }
        return count == 0 ? null : Math.round(10.0 * sum / count) / 10.0;
    }

    /** The average rating, 0 for a user nobody rated yet (for ordering). */
    double ratingOrZero(long userId) {
        Double rating = averageRating(userId);
        return rating == null ? 0 : rating;
    }

    int ratingsCount(long userId) {
        return (int) ratings.stream().filter(r -> r.ratedId == userId).count();
    }

    int completedOrders(long userId) {
        return (int) orders.values().stream()
                .filter(o -> "completed".equals(o.status) && (o.sellerId == userId || o.manufacturerId == userId))
                .count();
    }

    int followersOf(long userId) {
        return (int) follows.stream().filter(f -> f.endsWith(">" + userId)).count();
    }

    int followedBy(long userId) {
        return (int) follows.stream().filter(f -> f.startsWith(userId + ">")).count();
    }

    int productsOf(long userId) {
        return (int) products.values().stream().filter(p -> p.ownerId == userId).count();
    }

    /** A request is expired once its expiry passed while it was still open. */
    String effectiveStatus(Req r, long now) {
        boolean open = "approved".equals(r.status) || "partially_fulfilled".equals(r.status);
        return open && r.expiresAt <= now ? "expired" : r.status;
    }

    // ---- seed -----------------------------------------------------------------------------

    private void seed(long now) {
        seedCategories();
        user(1, "09120000001", "علی رضایی", "تولیدی کیف رضایی", "producer", 1, 1, 1L, true, now - 200 * DAY, 101, 102);
        user(2, "09120000002", "مریم احمدی", "فروشگاه کفش احمدی", "seller", 2, 5, 2L, true, now - 150 * DAY, 203);
        user(3, "09120000003", "حسین کریمی", "کارگاه پوشاک کریمی", "producer", 3, 9, 3L, true, now - 120 * DAY, 301, 302);
        user(4, "09120000004", "زهرا محمدی", "بوتیک محمدی", "seller", 4, 12, 3L, false, now - 90 * DAY, 301);
        user(5, "09120000005", "رضا نوری", "صنایع دیجیتال نوری", "producer", 5, 15, 5L, false, now - 30 * DAY);
        user(6, "09120000006", "مدیر سامانه", "پشتیبانی", "admin", 1, 1, null, true, now - 365 * DAY);
        users.get(1L).productionCapacity = "۵۰۰ عدد در ماه";
        users.get(1L).leadTime = "۱۰ روز";
        users.get(3L).productionCapacity = "۱۲۰۰ عدد در ماه";
        for (long id = 1; id <= 5; id++) users.get(id).balance = 2_000_000L * id;

        Req r = request("1", 1, "producer_request", "تولید کیف زنانه چرم طبیعی", 1, 101, 1, 1, now - 2 * HOUR);
        r.wholesalePrice = 850_000L;
        r.wholesaleMinOrder = "50";
        r.minOrderQuantity = "50";
        r.productionCapacity = "500 عدد در ماه";
        r.canCustomProduce = true;
        r.productNames = "کیف دستی، کیف مجلسی";
        r = request("2", 2, "seller_request", "خرید ۲۰۰ جفت کفش ورزشی", 2, 203, 2, 5, now - 5 * HOUR);
        r.budget = 300_000_000L;
        r.quantity = "200 جفت";
        r.requestType = "bulk";
        r.totalQuantity = 200;
        r.minQuantityPerSupplier = 50;
        r = request("3", 3, "producer_request", "تولید مانتو زنانه در تیراژ بالا", 3, 301, 3, 9, now - DAY);
        r.wholesalePrice = 950_000L;
        r.productionCapacity = "1200 عدد در ماه";
        r = request("4", 4, "seller_request", "نیاز به پیراهن مردانه نخی", 3, 302, 4, 12, now - 2 * DAY);
        r.budget = 120_000_000L;
        r.quantity = "300 عدد";
        r.allIran = true;
        r = request("5", 2, "seller_request", "کیف پول چرمی برای فروشگاه", 1, 105, 2, 6, now - 3 * DAY);
        r.budget = 45_000_000L;
        r.quantity = "100 عدد";
        request("6", 5, "producer_request", "مونتاژ لوازم جانبی موبایل", 5, 0, 5, 15, now - 4 * DAY).wholesalePrice = 150_000L;
        request("7", 4, "seller_request", "سفارش کیف مجلسی", 1, 1011, 4, 12, now - HOUR).status = "pending";
        request("8", 1, "producer_request", "تولید کیف مردانه اداری", 1, 102, 1, 1, now - 40 * DAY);

        Offer o = offer("1", "5", 1, 2, 420_000L, 100, "accepted", now - 2 * DAY);
        o.description = "کیف پول چرم گاوی با دوخت دستی";
        o.orderId = "1";
        offer("2", "4", 3, 4, 380_000L, 300, "pending", now - DAY).description = "پیراهن نخی در سه رنگ";
        offer("3", "5", 3, 2, 440_000L, 100, "rejected", now - 3 * HOUR).description = "کیف پول کتان با آستر چرم";

        Order order = new Order();
        order.id = "1";
        order.offerId = "1";
        order.sellerId = 2;
        order.manufacturerId = 1;
        order.unitPrice = 420_000L;
        order.quantity = 100;
        order.status = "pending_confirmation";
        order.createdAt = order.updatedAt = now - DAY;
        orders.put(order.id, order);

        product(1, 1, "کیف دستی چرم زنانه", 1_200_000L, 1012, now - 20 * DAY, "مشکی", "قهوه‌ای");
        product(2, 1, "کیف پول مردانه", 350_000L, 105, now - 10 * DAY, "مشکی");
        product(3, 3, "مانتو کتان تابستانی", 950_000L, 301, now - 5 * DAY, "سفید", "کرم");
        product(4, 1, "کوله‌پشتی چرمی", 900_000L, 103, now - 2 * DAY, "قهوه‌ای");

        o = offer("4", null, 2, 1, 0, 0, "accepted", now - 6 * HOUR);
        o.type = "profile";
        o.description = "لطفاً تا پایان ماه ارسال شود";
        offerItem(o, products.get(1L), 10, 1_150_000L, "مشکی", "بسته‌بندی جداگانه");
        offerItem(o, products.get(2L), 20, 330_000L, null, null);

        Chat chat = new Chat();
        chat.id = "1";
        chat.userOne = 2;
        chat.userTwo = 1;
        chat.requestId = "5";
        chat.proposalId = "1";
        chat.createdAt = now - 2 * DAY;
        chats.put(chat.id, chat);
        message("1", 2, "سلام، نمونه کار دارید؟", true, now - 2 * DAY + HOUR);
        message("1", 1, "بله، تصاویر را در پیشنهاد گذاشته‌ام.", false, now - 2 * DAY + 2 * HOUR);

        notice(2, "NEW_OFFER", "پیشنهاد جدید", "برای درخواست «کیف پول چرمی برای فروشگاه» پیشنهاد جدیدی رسید.", "5", now - 2 * DAY);
        notice(1, "OFFER_ACCEPTED", "پیشنهاد شما پذیرفته شد", "پیشنهاد شما برای «کیف پول چرمی برای فروشگاه» پذیرفته شد.", "1", now - DAY - HOUR);
        notice(1, "ORDER_STATUS_CHANGED", "سفارش جدید", "سفارش ۱ در انتظار تایید خریدار است.", "1", now - DAY);
        notice(2, "ORDER_STATUS_CHANGED", "سفارش جدید", "سفارش ۱ ثبت شد؛ لطفاً آن را تایید کنید.", "1", now - DAY);
        notice(4, "NEW_OFFER", "پیشنهاد جدید", "برای درخواست «نیاز به پیراهن مردانه نخی» پیشنهاد جدیدی رسید.", "4", now - DAY);
        notices.get(0).readAt = now - DAY;

        plan(1, "هفتگی", 7, 500_000L);
        plan(2, "دو هفته", 14, 900_000L);
        plan(3, "ماهانه", 30, 1_500_000L);
        plan(4, "فصلی", 90, 9_000_000L);
        banner(1, 1, "تخفیف ویژه کیف‌های چرم", "@rezaei_bags", "active", 1, now - DAY, now + 6 * DAY);
        banner(2, 3, "پوشاک کریمی؛ تولید به سفارش شما", "https://example.com/karimi", "active", 3, now - 3 * DAY, now + 27 * DAY);
        banner(3, 5, "لوازم جانبی موبایل", "09120000005", "active", 1, now - 10 * DAY, now - 3 * DAY);
        // Approved by the admins, waiting for their owner's payment.
        banner(4, 4, "حراج پاییزه بوتیک محمدی", "@mohammadi_boutique", "approved", 3, 0, 0).startAt = null;
        banner(5, 4, "پوشاک زمستانی بوتیک محمدی", "@mohammadi_boutique", "approved", 4, 0, 0).startAt = null;

        rating(2, 1, 5, now - 60 * DAY);
        rating(4, 1, 4, now - 40 * DAY);
        rating(4, 3, 5, now - 20 * DAY);
        follows.addAll(List.of("2>1", "4>1", "4>3"));

        for (String kind : List.of("users", "requests", "offers", "orders", "products", "chats", "messages", "notices", "plans", "banners",
                "negotiations", "revisions", "items", "catalogs", "reports", "ratings")) {
            sequences.putIfAbsent(kind, 100L);
        }
    }

    private void seedCategories() {
        Category bags = category(1, null, "کیف", "bags", "shopping_bag");
        category(101, 1L, "کیف زنانه", "women-bags", null);
        category(1011, 101L, "کیف مجلسی", "party-bags", null);
        category(1012, 101L, "کیف دستی", "hand-bags", null);
        category(1013, 101L, "ساک خرید", "tote-bags", null);
        String[][] bagKids = {{"102", "کیف مردانه", "men-bags"}, {"103", "کوله‌پشتی", "backpacks"},
                {"104", "کیف لپ‌تاپ", "laptop-bags"}, {"105", "کیف پول", "wallets"}, {"106", "ساک مسافرتی", "travel-bags"}};
        for (String[] k : bagKids) category(Long.parseLong(k[0]), bags.id, k[1], k[2], null);
        category(2, null, "کفش", "shoes", "ice_skating");
        String[][] shoeKids = {{"201", "کفش زنانه", "women-shoes"}, {"202", "کفش مردانه", "men-shoes"},
                {"203", "کفش ورزشی", "sport-shoes"}, {"204", "کفش رسمی", "formal-shoes"},
                {"205", "بوت و نیم‌بوت", "boots"}, {"206", "صندل و دمپایی", "sandals"}};
        for (String[] k : shoeKids) category(Long.parseLong(k[0]), 2L, k[1], k[2], null);
        category(3, null, "پوشاک", "clothing", "checkroom");
        category(301, 3L, "پوشاک زنانه", "women-clothing", null);
        category(302, 3L, "پوشاک مردانه", "men-clothing", null);
        category(303, 3L, "پوشاک بچه‌گانه", "kids-clothing", null);
        String[][] tops = {{"آرایشی و بهداشتی", "beauty"}, {"کالای دیجیتال", "digital"}, {"لوازم خانگی", "home-appliances"},
                {"ماشین‌آلات", "machinery"}, {"تجهیزات صنعتی", "industrial-equipment"}, {"ابزار و یراق", "tools"},
                {"مواد اولیه", "raw-materials"}, {"چاپ و بسته‌بندی", "printing-packaging"}, {"خودرو و قطعات", "automotive"},
                {"خدمات تولید", "production-services"}, {"کشاورزی", "agriculture"}, {"مواد غذایی", "food"}, {"سایر", "other"}};
        for (int i = 0; i < tops.length; i++) category(4 + i, null, tops[i][0], tops[i][1], "category");
        // Each top category's fields of work: making it (producers), selling it wholesale (sellers),
        // and repair or installation (both).
        for (Category top : rootCategories) {
            occupation(top.id, "تولید " + top.name, "producer");
            occupation(top.id, "فروش عمده " + top.name, "seller");
            occupation(top.id, "خدمات و تعمیر " + top.name, "both");
        }
    }

    private void occupation(long categoryId, String title, String allowedRole) {
        Occupation o = new Occupation();
        o.id = occupations.size() + 1;
        o.categoryId = categoryId;
        o.title = title;
        o.allowedRole = allowedRole;
        o.sortOrder = (int) occupations.stream().filter(x -> x.categoryId == categoryId).count();
        occupations.add(o);
    }

    private Category category(long id, Long parentId, String name, String slug, String icon) {
        Category c = new Category();
        c.id = id;
        c.parentId = parentId;
        c.name = name;
        c.slug = slug;
        c.icon = icon;
        Category parent = parentId == null ? null : categories.get(parentId);
        c.level = parent == null ? 1 : parent.level + 1;
        List<Category> siblings = parent == null ? rootCategories : parent.children;
        c.sortOrder = siblings.size();
        siblings.add(c);
        categories.put(id, c);
        return c;
    }

    private void user(long id, String mobile, String name, String business, String role, int province, int city,
                      Long category, boolean verified, long createdAt, Integer... subcategories) {
        User u = new User();
        u.id = id;
        u.mobile = mobile;
        u.name = name;
        u.businessName = business;
        u.role = role;
        u.provinceId = province;
        u.cityId = city;
        u.categoryId = category;
        u.subcategoryIds = new ArrayList<>(Arrays.asList(subcategories));
        u.verified = verified;
        u.verificationStatus = verified ? "approved" : "unverified";
        u.createdAt = createdAt;
        u.description = business + " در " + Places.city(city);
        users.put(id, u);
    }

    private Req request(String id, long owner, String type, String title, int category, int subcategory,
                        int province, int city, long createdAt) {
        Req r = new Req();
        r.id = id;
        r.ownerId = owner;
        r.type = type;
        r.creatorType = "producer_request".equals(type) ? "manufacturer" : "seller";
        r.title = title;
        r.description = title + " — جزئیات در گفتگو";
        r.categoryId = category;
        r.subcategoryId = subcategory;
        r.provinceId = province;
        r.cityId = city;
        r.cityIds.add(city);
        r.status = "approved";
        r.createdAt = r.updatedAt = createdAt;
        r.expiresAt = createdAt + REQUEST_LIFETIME;
        requests.put(id, r);
        return r;
    }

    private Offer offer(String id, String requestId, long proposer, long receiver, long price, int quantity,
                        String status, long createdAt) {
        Offer o = new Offer();
        o.id = id;
        o.requestId = requestId;
        o.proposerId = proposer;
        o.receiverId = receiver;
        o.price = price;
        o.quantity = quantity;
        o.status = status;
        o.deliveryTime = "۱۴ روز";
        o.deliveryDays = 14;
        o.createdAt = createdAt;
        offers.put(id, o);
        return o;
    }

    private void product(long id, long owner, String title, long price, int category, long createdAt, String... colors) {
        Product p = new Product();
        p.id = id;
        p.ownerId = owner;
        p.title = title;
        p.price = price;
        p.unit = "عدد";
        p.categoryId = category;
        p.stock = 100;
        p.description = title + " با کیفیت صادراتی";
        p.colors = new ArrayList<>(List.of(colors));
        p.createdAt = createdAt;
        products.put(id, p);
    }

    /** An item of a multi-product offer; the offer's price and quantity are its items' totals. */
    private void offerItem(Offer o, Product p, int quantity, long price, String color, String note) {
        OfferItem i = new OfferItem();
        i.id = String.valueOf(o.items.size() + 1);
        i.productId = String.valueOf(p.id);
        i.title = p.title;
        i.quantity = quantity;
        i.price = price;
        i.color = color;
        i.note = note;
        o.items.add(i);
        o.price += quantity * price;
        o.quantity += quantity;
    }

    private void message(String chatId, long sender, String text, boolean read, long at) {
        Message m = new Message();
        m.id = String.valueOf(messages.size() + 1);
        m.chatId = chatId;
        m.senderId = sender;
        m.text = text;
        m.read = read;
        m.createdAt = at;
        messages.add(m);
    }

    private void notice(long userId, String type, String title, String text, String relatedId, long at) {
        Notice n = new Notice();
        n.id = String.valueOf(notices.size() + 1);
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.message = text;
        n.relatedId = relatedId;
        n.createdAt = at;
        notices.add(n);
    }

    private void plan(long id, String name, int days, long price) {
        Plan p = new Plan();
        p.id = id;
        p.name = name;
        p.days = days;
        p.price = price;
        plans.put(id, p);
    }

    private Banner banner(long id, long owner, String title, String link, String status, long planId, long start, long end) {
        Banner b = new Banner();
        b.id = id;
        b.ownerId = owner;
        b.title = title;
        b.linkUrl = link;
        b.status = status;
        b.planId = planId;
        b.startAt = start;
        b.endAt = end;
        banners.put(id, b);
        return b;
    }

    private void rating(long rater, long rated, int stars, long at) {
        Rating r = new Rating();
        r.id = ratings.size() + 1;
        r.raterId = rater;
        r.ratedId = rated;
        r.stars = stars;
        r.createdAt = at;
        ratings.add(r);
    }
}
