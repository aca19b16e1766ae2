// Stand-in for the app's backend, which can't be had: see StandInServer.
package server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend (see StandInServer): turns the stored records into
 * the JSON objects the app's models read (the keys of their SerializedName annotations), with the
 * fields that depend on who asks (is_owner, is_favorited, is_following, unread counts) computed
 * for that caller. Fields that the app's Kotlin models hold as non-null are always written.
 */
final class Views {
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Store s;

    Views(Store store) {
        this.s = store;
    }

    /** An ordered JSON object from key, value pairs; null values are left out when written. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static String iso(Long millis) {
        return millis == null ? null : ISO.format(Instant.ofEpochMilli(millis));
    }

    static String toman(Long amount) {
        return amount == null ? null : String.format("%,d تومان", amount);
    }

    static String timeAgo(long at, long now) {
        long minutes = Math.max(0, (now - at) / Store.MINUTE);
        if (minutes < 1) return "لحظاتی پیش";
        if (minutes < 60) return minutes + " دقیقه پیش";
        if (minutes < 60 * 24) return minutes / 60 + " ساعت پیش";
        return minutes / (60 * 24) + " روز پیش";
    }

    static String displayName(Store.User u) {
        if (u == null) return "";
        if (u.businessName != null && !u.businessName.isBlank()) return u.businessName;
        return u.name != null && !u.name.isBlank() ? u.name : u.mobile;
    }

    Map<String, Object> user(Store.User u) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "national_code", u.nationalCode, "email", u.email,
                "business_name", u.businessName, "role", u.role, "profile_image_url", u.profileImage,
                "cover_image_url", u.coverImage, "id_card_image_url", u.idCardImage,
                "business_license_image_url", u.businessLicenseImage, "rejection_reason", u.rejectionReason, "province_id", u.provinceId, "city_id", u.cityId,
                "category_id", u.categoryId, "subcategory_ids", u.subcategoryIds, "is_verified", u.verified,
                "verification_status", u.verificationStatus, "description", u.description, "bio", u.bio,
                "production_capacity", u.productionCapacity, "min_order_quantity", u.minOrderQuantity,
                "brands", u.brands, "lead_time", u.leadTime, "working_hours", u.workingHours,
                "shipping_methods", u.shippingMethods, "default_address", u.defaultAddress,
                "rating", s.averageRating(u.id), "followers_count", s.followersOf(u.id),
                "following_count", s.followedBy(u.id), "products_count", s.productsOf(u.id),
                "transactions_count", s.completedOrders(u.id), "subscription_plan", u.subscriptionPlan,
                "created_at", iso(u.createdAt));
    }

    Map<String, Object> publicProfile(Store.User u, Store.User viewer, long now) {
        Double rating = s.averageRating(u.id);
        List<Map<String, Object>> occupations = new ArrayList<>();
        for (Integer id : u.subcategoryIds) {
            Store.Category c = s.categories.get(id.longValue());
            if (c != null) occupations.add(category(c, false));
        }
        long activeRequests = s.requests.values().stream()
                .filter(r -> r.ownerId == u.id && "approved".equals(s.effectiveStatus(r, now))).count();
        return obj("id", u.id, "name", u.name, "brand_name", u.businessName, "draretor_id", "DR" + (1000 + u.id),
                "avatar", u.profileImage, "role", u.role,
                "province", u.provinceId == null ? null : obj("id", u.provinceId, "name", nonNull(Places.province(u.provinceId))),
                "city", u.cityId == null ? null : obj("id", u.cityId, "name", nonNull(Places.city(u.cityId))),
                "rating", rating == null ? 0.0 : rating, "ratings_count", s.ratingsCount(u.id),
                "completed_orders_count", s.completedOrders(u.id), "transactions_count", s.completedOrders(u.id),
                "products_count", s.productsOf(u.id), "is_verified", u.verified, "description", u.description,
                "bio", u.bio, "cover_image", u.coverImage, "production_capacity", u.productionCapacity,
                "min_order_quantity", u.minOrderQuantity, "brands", u.brands, "lead_time", u.leadTime,
                "working_hours", u.workingHours, "shipping_methods", u.shippingMethods,
                "member_since", iso(u.createdAt), "active_requests_count", activeRequests,
                "followers_count", s.followersOf(u.id), "following_count", s.followedBy(u.id),
                "is_following", viewer != null && s.follows.contains(viewer.id + ">" + u.id),
                "is_favorite", viewer != null && s.favoriteBusinesses.contains(viewer.id + ">" + u.id),
                "occupations", occupations, "has_new_updates", false,
                "gallery", List.of(), "products", List.of(), "recent_requests", List.of(), "all_requests", List.of());
    }

    /** A rating as a review; a verified deal is a completed order between the rater and the rated user. */
    Map<String, Object> review(Store.Rating r) {
        Store.User rater = s.users.get(r.raterId);
        boolean deal = s.orders.values().stream().anyMatch(o -> "completed".equals(o.status)
                && (o.sellerId == r.raterId && o.manufacturerId == r.ratedId || o.sellerId == r.ratedId && o.manufacturerId == r.raterId));
        return obj("id", r.id, "rater_id", r.raterId, "rater_name", displayName(rater),
                "rater_avatar", rater == null ? null : rater.profileImage, "stars", r.stars, "comment", r.comment,
                "created_at", iso(r.createdAt), "is_verified_deal", deal);
    }

    Map<String, Object> category(Store.Category c, boolean withChildren) {
        List<Map<String, Object>> children = new ArrayList<>();
        if (withChildren) for (Store.Category child : c.children) children.add(category(child, true));
        return obj("id", c.id, "name", c.name, "name_fa", c.name, "slug", c.slug, "code", c.slug, "icon", c.icon,
                "parent_id", c.parentId, "status", "active", "sort_order", c.sortOrder, "level", c.level,
                "children", children, "occupations", List.of());
    }

    Map<String, Object> occupation(Store.Occupation o) {
        return obj("id", o.id, "category_id", o.categoryId, "title", o.title, "allowed_role", o.allowedRole,
                "is_active", true, "sort_order", o.sortOrder);
    }

    Map<String, Object> request(Store.Req r, Store.User viewer, long now) {
        Store.User owner = s.users.get(r.ownerId);
        Double ownerRating = s.averageRating(r.ownerId);
        String status = s.effectiveStatus(r, now);
        long proposals = s.offers.values().stream().filter(o -> r.id.equals(o.requestId)).count();
        Store.Category category = s.categories.get((long) r.categoryId);
        Integer remaining = r.totalQuantity == null ? null : Math.max(0, r.totalQuantity - r.fulfilledQuantity);
        return obj("id", r.id, "is_owner", viewer != null && viewer.id == r.ownerId, "user_id", String.valueOf(r.ownerId),
                "title", r.title, "description", r.description, "category_id", r.categoryId,
                "subcategory_id", r.subcategoryId, "province_id", r.provinceId, "city_id", r.cityId,
                "city_ids", r.cityIds, "all_iran", r.allIran, "type", r.type,
                "is_favorited", viewer != null && s.favoriteRequests.contains(viewer.id + ">" + r.id),
                "subcategory", s.categoryName(r.subcategoryId), "images", r.images, "creator_type", r.creatorType,
                "user_role", owner == null ? null : owner.role, "user_name", displayName(owner),
                "user_avatar", owner == null ? null : owner.profileImage, "owner_id", r.ownerId,
                "owner_rating", ownerRating == null ? 5.0 : ownerRating, "owner_ratings_count", s.ratingsCount(r.ownerId),
                "created_at", iso(r.createdAt), "updated_at", iso(r.updatedAt), "status", status,
                "expires_at", iso(r.expiresAt), "days_left", Math.max(0, (r.expiresAt - now + Store.DAY - 1) / Store.DAY),
                "quantity", r.quantity, "budget", r.budget, "budget_formatted", toman(r.budget),
                "wholesale_price", r.wholesalePrice, "wholesale_min_order", r.wholesaleMinOrder,
                "wholesale_price_formatted", toman(r.wholesalePrice), "time_frame", nonNull(r.timeFrame),
                "product_names", nonNull(r.productNames), "specifications", nonNull(r.specifications),
                "min_order_quantity", nonNull(r.minOrderQuantity), "production_capacity", nonNull(r.productionCapacity),
                "can_custom_produce", r.canCustomProduce, "lead_time", nonNull(r.leadTime),
                "shipping_methods", nonNull(r.shippingMethods), "is_private", r.isPrivate,
                "recipient_id", r.recipientId == null ? null : String.valueOf(r.recipientId),
                "proposals_count", proposals, "views", r.views, "province", Places.province(r.provinceId),
                "city", Places.city(r.cityId), "time_ago", timeAgo(r.createdAt, now),
                "category", category == null ? null : obj("id", category.id, "name", category.name, "name_fa", category.name),
                "creator_subscription", owner == null ? null : owner.subscriptionPlan,
                "creator_verified", owner != null && owner.verified, "request_type", r.requestType,
                "total_quantity", r.totalQuantity, "min_quantity_per_supplier", r.minQuantityPerSupplier,
                "allow_split_order", r.allowSplitOrder, "fulfilled_quantity", r.fulfilledQuantity,
                "attributes", r.attributes,
                "remaining_quantity", remaining == null ? 0 : remaining);
    }

    Map<String, Object> offer(Store.Offer o, Store.User viewer, long now) {
        Store.User proposer = s.users.get(o.proposerId);
        Store.Req request = o.requestId == null ? null : s.requests.get(o.requestId);
        Store.User requestOwner = request == null ? null : s.users.get(request.ownerId);
        long finalPrice = o.finalPrice == null ? o.price : o.finalPrice;
        return obj("id", o.id, "is_owner", viewer != null && viewer.id == o.proposerId, "request_id", o.requestId,
                "request_title", request == null ? null : request.title,
                "request_owner_name", requestOwner == null ? null : displayName(requestOwner),
                "request_owner_role", requestOwner == null ? null : requestOwner.role,
                "user_id", String.valueOf(o.proposerId), "proposer_id", o.proposerId,
                "proposer_role", proposer == null ? null : proposer.role, "receiver_id", o.receiverId,
                "user_name", displayName(proposer), "user_avatar", proposer == null ? null : proposer.profileImage,
                "price", o.price, "final_price", finalPrice, "price_formatted", toman(o.price),
                "final_price_formatted", toman(finalPrice), "quantity", o.quantity,
                "delivery_time", nonNull(o.deliveryTime), "delivery_days", o.deliveryDays,
                "request_type", request == null ? null : request.requestType, "description", nonNull(o.description),
                "status", o.status, "order_id", o.orderId, "has_rated", false, "is_read", o.read,
                "created_at", iso(o.createdAt), "time_ago", timeAgo(o.createdAt, now), "type", o.type,
                "version", o.version, "attachments", o.attachments,
                "negotiations", s.negotiations.values().stream().filter(n -> n.offerId.equals(o.id)).map(this::negotiation).toList(),
                "items", o.items.stream().map(this::offerItem).toList(),
                "revisions", s.revisions.values().stream().filter(r -> r.offerId.equals(o.id)).map(this::revision).toList(),
                "buyer_confirmed_at", iso(o.buyerConfirmedAt), "seller_confirmed_at", iso(o.sellerConfirmedAt));
    }

    Map<String, Object> offerItem(Store.OfferItem i) {
        return obj("id", i.id, "product_id", i.productId, "product_title", i.title, "product_image", i.image,
                "quantity", i.quantity, "price", i.price, "color", i.color, "size", i.size, "note", i.note,
                "attachments", i.attachments);
    }

    Map<String, Object> negotiation(Store.Negotiation n) {
        return obj("id", n.id, "proposer_id", String.valueOf(n.proposerId), "new_price", n.newPrice, "note", n.note,
                "status", n.status, "created_at", iso(n.createdAt));
    }

    Map<String, Object> revision(Store.Revision r) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.OfferItem i : r.items) {
            items.add(obj("id", i.id, "proposal_item_id", i.id, "product_id", i.productId, "quantity", i.quantity,
                    "price", i.price, "color", i.color, "size", i.size, "note", i.note));
        }
        return obj("id", r.id, "proposal_id", r.offerId, "proposer_id", r.proposerId, "status", r.status, "note", r.note,
                "created_at", iso(r.createdAt), "items", items);
    }

    Map<String, Object> order(Store.Order o, Store.User viewer, long now) {
        Store.Offer offer = o.offerId == null ? null : s.offers.get(o.offerId);
        Store.Req request = offer == null || offer.requestId == null ? null : s.requests.get(offer.requestId);
        Store.User seller = s.users.get(o.sellerId), manufacturer = s.users.get(o.manufacturerId);
        return obj("id", o.id, "offer_id", o.offerId, "seller_id", o.sellerId, "manufacturer_id", o.manufacturerId,
                "unit_price", o.unitPrice, "quantity", o.quantity, "total_amount", o.unitPrice * o.quantity,
                "buyer_fee", 0, "seller_fee", 0, "status", o.status, "shipping_address", o.shippingAddress,
                "tracking_code", o.trackingCode, "is_rated", viewer != null && o.raters.contains(viewer.id),
                "payment_method", o.paymentMethod, "payment_status", o.paymentStatus,
                "created_at", iso(o.createdAt), "updated_at", iso(o.updatedAt),
                "offer", offer == null ? null : obj("id", offer.id, "price", offer.finalPrice == null ? offer.price : offer.finalPrice,
                        "quantity", offer.quantity, "request_id", nonNull(offer.requestId),
                        "request", request == null ? null : obj("id", request.id, "title", nonNull(request.title))),
                "seller", seller == null ? null : publicProfile(seller, viewer, now),
                "manufacturer", manufacturer == null ? null : publicProfile(manufacturer, viewer, now),
                "postal_code", o.postalCode, "shipping_method", o.shippingMethod,
                // The cash-on-delivery code is the buyer's to hand over; the manufacturer does not see it.
                "delivery_code", viewer != null && viewer.id == o.sellerId ? o.deliveryCode : null,
                "dispute_reason", o.disputeReason, "paid_at", iso(o.paidAt), "shipped_at", iso(o.shippedAt),
                "delivered_at", iso(o.deliveredAt), "completed_at", iso(o.completedAt),
                "shipments", o.shipments.stream().map(sh -> obj("id", sh.id, "order_id", o.id, "tracking_code", sh.trackingCode,
                        "carrier_name", sh.carrierName, "shipping_method", sh.shippingMethod, "packages_count", sh.packages,
                        "weight", sh.weight, "status", o.deliveredAt == null ? "shipped" : "delivered",
                        "shipped_at", iso(sh.shippedAt), "delivered_at", iso(o.deliveredAt), "created_at", iso(sh.shippedAt)))
                        .collect(java.util.stream.Collectors.toList()),
                "items", offer == null ? List.of() : offer.items.stream().map(i -> obj("id", i.id, "product_id", i.productId,
                        "product_title", nonNull(i.title), "quantity", i.quantity, "unit_price", i.price, "color", i.color,
                        "size", i.size, "note", i.note)).collect(java.util.stream.Collectors.toList()));
    }

    Map<String, Object> catalog(Store.Catalog c) {
        List<Object> products = new ArrayList<>();
        for (Store.Product p : s.products.values()) if (Long.valueOf(c.id).equals(p.catalogId)) products.add(product(p));
        return obj("id", c.id, "user_id", c.ownerId, "name", c.name, "description", c.description, "is_active", true,
                "sort_order", 0, "products", products);
    }

    Map<String, Object> product(Store.Product p) {
        Store.User owner = s.users.get(p.ownerId);
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < p.images.size(); i++) images.add(obj("id", (long) i + 1, "path", p.images.get(i)));
        return obj("id", p.id, "user_id", p.ownerId,
                "owner", owner == null ? null : obj("id", owner.id, "name", owner.name, "brand_name", owner.businessName,
                        "avatar", owner.profileImage, "role", owner.role, "is_verified", owner.verified),
                "catalog_id", p.catalogId,
                "category", p.categoryId == null ? null : obj("id", p.categoryId, "name", s.categoryName(p.categoryId)),
                "title", p.title, "price", p.price, "unit", p.unit, "code", p.code, "min_order", p.minOrder,
                "max_order", p.maxOrder, "stock", p.stock, "description", p.description, "specs", p.specs == null ? obj() : com.google.gson.JsonParser.parseString(p.specs),
                "colors", p.colors, "sizes", p.sizes, "status", p.status, "is_available", p.stock == null || p.stock > 0,
                "owner_verified", owner != null && owner.verified, "images", images,
                "main_image", p.images.isEmpty() ? null : p.images.get(0), "comments_count", 0, "comments", List.of(),
                "proposals", List.of(), "created_at", iso(p.createdAt));
    }

    Map<String, Object> conversation(Store.Chat c, Store.User viewer) {
        long otherId = c.userOne == viewer.id ? c.userTwo : c.userOne;
        Store.User other = s.users.get(otherId);
        Store.Message last = lastMessage(c);
        long unread = s.messages.stream()
                .filter(m -> m.chatId.equals(c.id) && m.senderId != viewer.id && !m.read).count();
        return obj("id", c.id, "user_one_id", String.valueOf(c.userOne), "user_two_id", String.valueOf(c.userTwo),
                "other_user_id", String.valueOf(otherId), "other_user_name", displayName(other),
                "other_user_avatar", other == null ? null : other.profileImage,
                "last_message", last == null ? "" : nonNull(last.text),
                "last_message_time", iso(last == null ? c.createdAt : last.createdAt), "unread_count", unread,
                "request_id", c.requestId, "proposal_id", c.proposalId, "order_id", c.orderId, "isOnline", false);
    }

    Map<String, Object> message(Store.Message m) {
        Store.Message parent = null;
        for (Store.Message p : s.messages) {
            if (p.id.equals(m.parentId)) parent = p;
        }
        return obj("id", m.id, "chat_id", m.chatId, "sender_id", String.valueOf(m.senderId), "type", m.type,
                "message", nonNull(m.text), "attachment_path", m.attachmentPath, "parent_id", m.parentId,
                "reply_to", parent == null ? null : obj("id", parent.id, "message", nonNull(parent.text),
                        "sender_name", displayName(s.users.get(parent.senderId)), "type", parent.type),
                "metadata", m.metadata, "is_read", m.read, "status", m.read ? "SEEN" : "SENT",
                "created_at", iso(m.createdAt));
    }

    Store.Message lastMessage(Store.Chat c) {
        Store.Message last = null;
        for (Store.Message m : s.messages) {
            if (m.chatId.equals(c.id) && (last == null || m.createdAt >= last.createdAt)) last = m;
        }
        return last;
    }

    Map<String, Object> notice(Store.Notice n) {
        return obj("id", n.id, "title", n.title, "message", n.message, "type", n.type, "related_id", n.relatedId,
                "is_read", n.readAt != null, "meta_data", n.meta, "created_at", iso(n.createdAt), "read_at", iso(n.readAt));
    }

    Map<String, Object> banner(Store.Banner b) {
        Store.Plan p = s.plans.get(b.planId);
        return obj("id", b.id, "title", b.title, "image_url", b.imageUrl, "link_url", b.linkUrl, "phone", b.phone,
                "type", b.type, "status", b.status, "start_at", iso(b.startAt), "end_at", iso(b.endAt),
                "plan", p == null ? null : plan(p));
    }

    Map<String, Object> plan(Store.Plan p) {
        return obj("id", p.id, "name", p.name, "duration_days", p.days, "price", p.price, "is_active", p.active);
    }

    Map<String, Object> wallet(Store.User w) {
        long userId = w.id;
        List<Map<String, Object>> moves = new ArrayList<>();
        for (int i = s.transactions.size() - 1; i >= 0; i--) {
            Store.Txn t = s.transactions.get(i);
            if (t.userId == userId) moves.add(transaction(t));
        }
        return obj("balance", w.balance, "locked_balance", w.locked, "withdrawable_balance", w.balance, "transactions", moves);
    }

    Map<String, Object> transaction(Store.Txn t) {
        return obj("id", t.id, "tracking_id", "TR" + (100000 + Long.parseLong(t.id)), "amount", t.amount, "type", t.type,
                "description", t.description, "created_at", iso(t.createdAt), "order_id", t.orderId);
    }

    Map<String, Object> payment(Store.Txn t) {
        return obj("id", t.id, "amount", t.amount, "type", t.type, "status", t.status, "description", t.description,
                "order_id", t.orderId, "created_at", iso(t.createdAt));
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
