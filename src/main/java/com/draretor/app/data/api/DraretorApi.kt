/*
 * Declares the app's whole HTTP contract with its backend as one Retrofit interface. Each suspend
 * method names a verb and a relative path, and Retrofit turns a call into one request, then
 * decodes the reply into BaseResponse of the declared type through whatever converter the Retrofit
 * instance was built with. Inputs travel in four shapes: ids in path segments, optional filters as
 * query parameters, maps as request bodies, and multipart parts for uploads, with a single
 * form-encoded call for chats. The interface holds no state, so nothing at this layer fixes an
 * order between calls; each call is one independent request.
 */
package com.draretor.app.data.api

import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.DraretorTicket
import com.draretor.app.BusinessInsights
import com.draretor.app.ChatMessage
import com.draretor.app.Conversation
import com.draretor.app.PaymentRecord
import com.draretor.app.TicketMessage
import com.draretor.app.data.model.AdPlan
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Comment
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.GlobalSearchResponse
import com.draretor.app.data.model.NotificationPaginationResponse
import com.draretor.app.data.model.Occupation
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.ProposalRevision
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.RequestPaginationResponse
import com.draretor.app.data.model.Review
import com.draretor.app.data.model.User

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

import x2.p_2

/**
 * Retrofit builds the implementation at runtime from these annotations. No path starts with '/',
 * so each resolves against the base URL and keeps that URL's path prefix, which Retrofit only
 * accepts when the base ends in '/'. On these suspend methods a non-2xx reply is thrown as
 * HttpException and a transport failure as IOException, rather than being returned. BaseResponse
 * and ChatDetailsResponse are used without an import, so they must sit in this same package.
 */
interface DraretorApi {

    // --- Auth ---

    @GET("auth/user")
    suspend fun getCurrentUser(): BaseResponse<User>

    // --- General & Profiles ---
    @GET("health")
    suspend fun checkHealth(): BaseResponse<Any>

    /**
     * Takes no page or filter, so each of these three profile lists arrives whole in one response;
     * the directory calls further down are the ones that take filters and a page number.
     */
    @GET("profiles/top-producers")
    suspend fun getTopProducers(): BaseResponse<List<PublicProfile>>

    @GET("profiles/manufacturers")
    suspend fun getManufacturers(): BaseResponse<List<PublicProfile>>

    @GET("profiles/sellers")
    suspend fun getSellers(): BaseResponse<List<PublicProfile>>

    /**
     * A Long id is written into the path as its decimal text, so id 42 requests profiles/42.
     */
    @GET("profiles/{id}")
    suspend fun getProfile(@Path("id") id: Long): BaseResponse<PublicProfile>

    /**
     * The reply is a flat string-to-string map, so every contact value arrives as text and callers
     * pick fields out by key.
     */
    @GET("profiles/{id}/contact")
    suspend fun getAuthorizedContact(@Path("id") id: Long): BaseResponse<Map<String, String>>

    @POST("users/{id}/follow")
    suspend fun toggleFollow(@Path("id") id: Long): BaseResponse<Map<String, Any>>

    @POST("users/{id}/favorite")
    suspend fun toggleFavoriteBusiness(@Path("id") id: Long): BaseResponse<Map<String, Any>>

    @POST("subscription/upgrade")
    suspend fun upgradeSubscription(@Body body: Map<String, String>): BaseResponse<Map<String, Any>>

    // --- Requests ---
    @GET("requests")
    suspend fun getRequests(
        @Query("type") type: String?,
        @Query("province_id") provinceId: Int?,
        @Query("city_id") cityId: Int?,
        @Query("all_iran") allIran: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("min_budget") minBudget: Long?,
        @Query("max_budget") maxBudget: Long?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?
    ): BaseResponse<RequestPaginationResponse>

    /**
     * Unlike getRequests, these two take no filter or page and return a bare list rather than a
     * RequestPaginationResponse.
     */
    @GET("requests/sellers")
    suspend fun getSellerRequests(): BaseResponse<List<DraretorRequest>>

    @GET("requests/manufacturers")
    suspend fun getManufacturerRequests(): BaseResponse<List<DraretorRequest>>

    /**
     * Request ids are Strings while profile and product ids are Longs. A String id is URL-encoded
     * as a single segment, so a '/' inside it becomes %2F and cannot add a path level.
     */
    @GET("requests/{id}")
    suspend fun getRequestDetails(@Path("id") id: String): BaseResponse<DraretorRequest>

    @GET("requests/{id}/check-extension")
    suspend fun checkExtension(@Path("id") id: String): BaseResponse<Map<String, Any>>

    @POST("requests/{id}/extend")
    suspend fun extendRequest(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<DraretorRequest>

    @GET("requests/{id}/proposals")
    suspend fun getRequestProposals(@Path("id") id: String): BaseResponse<List<DraretorOffer>>

    /**
     * Accept and reject are bodiless POSTs on the same proposal id, and each decodes the reply as
     * a DraretorOffer.
     */
    @POST("proposals/{id}/reject")
    suspend fun rejectProposal(@Path("id") id: String): BaseResponse<DraretorOffer>

    @POST("proposals/{id}/accept")
    suspend fun acceptProposal(@Path("id") id: String): BaseResponse<DraretorOffer>

    /**
     * The path id here is a proposal's, and the reply is typed Any, so nothing about the result is
     * decoded into a model.
     */
    @POST("proposals/{id}/propose-price")
    suspend fun proposePrice(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    /**
     * Each PartMap entry becomes a form-data part named by its key and typed by that RequestBody's
     * content type, and each images element is added as built. An empty images list adds no file
     * parts; if the map is empty too, the multipart body has no parts and OkHttp throws
     * IllegalStateException while building it.
     */
    @Multipart
    @POST("requests")
    suspend fun createRequest(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<DraretorRequest>

    /**
     * Updating uses POST with the same multipart shape as createRequest, plus the id in the path,
     * so the same empty-body rule applies.
     */
    @Multipart
    @POST("requests/{id}")
    suspend fun updateRequest(
        @Path("id") id: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<DraretorRequest>

    @DELETE("requests/{id}")
    suspend fun deleteRequest(@Path("id") id: String): BaseResponse<Any>

    // --- Offers & Proposals ---
    @GET("offers")
    suspend fun getOffers(): BaseResponse<List<DraretorOffer>>

    /**
     * Offers come back keyed by a string whose set of values is chosen by the server, each key
     * holding its own list.
     */
    @GET("offers/grouped")
    suspend fun getGroupedOffers(): BaseResponse<Map<String, List<DraretorOffer>>>

    /**
     * The count sits inside a map under a key set by the server, so callers read it by key;
     * getUnreadNotificationsCount further down has the same shape.
     */
    @GET("offers/unread-count")
    suspend fun getUnreadOffersCount(): BaseResponse<Map<String, Int>>

    @PUT("offers/{id}/read")
    suspend fun markOfferAsRead(@Path("id") id: String): BaseResponse<Any>

    @GET("offers/{id}")
    suspend fun getOfferDetails(@Path("id") id: String): BaseResponse<DraretorOffer>

    /**
     * Every body value is a String, so numeric fields must be passed as text here.
     */
    @PUT("offers/{id}")
    suspend fun updateOffer(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<DraretorOffer>

    @DELETE("offers/{id}")
    suspend fun deleteOffer(@Path("id") id: String): BaseResponse<Any>

    /**
     * Same part rules as createRequest: map entries become named parts and images are added as
     * built.
     */
    @Multipart
    @POST("proposals")
    suspend fun sendProposal(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<DraretorOffer>

    @POST("proposals/{id}/revision")
    suspend fun createProposalRevision(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<ProposalRevision>

    @POST("proposals/{id}/confirm-completion")
    suspend fun confirmCompletion(@Path("id") id: String): BaseResponse<DraretorOffer>

    /**
     * The id goes under revisions/, so this takes a revision's id, not the proposal id that
     * createProposalRevision uses.
     */
    @POST("revisions/{id}/respond")
    suspend fun respondToProposalRevision(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Any>

    // --- Negotiations ---
    @POST("negotiations/{id}/confirm")
    suspend fun confirmPrice(@Path("id") id: String): BaseResponse<Any>

    /**
     * Confirm and reject share the negotiations/{id} prefix and differ only in the last segment;
     * both are bodiless POSTs with an untyped reply.
     */
    @POST("negotiations/{id}/reject")
    suspend fun rejectPrice(@Path("id") id: String): BaseResponse<Any>

    // --- Chat ---
    @GET("chats")
    suspend fun getChats(): BaseResponse<List<Conversation>>

    @GET("chats/{id}")
    suspend fun getChatDetails(@Path("id") id: String): BaseResponse<ChatDetailsResponse>

    /**
     * The only form-encoded call here: each map entry becomes name=value in an
     * application/x-www-form-urlencoded body, joined by '&' in the map's iteration order, so a
     * two-entry map gives a body shaped like a=1&b=2.
     */
    @POST("chats/find-or-create")
    @FormUrlEncoded
    suspend fun findOrCreateChat(
        @FieldMap fields: Map<String, @JvmSuppressWildcards String?>
    ): BaseResponse<Conversation>

    /**
     * message and type are always sent; a null parent_id or file leaves that part out, so a
     * text-only send carries neither. The RequestBody parameters become named parts, while the
     * file part is added as built, carrying its own headers.
     */
    @Multipart
    @POST("chats/{id}/messages")
    suspend fun sendMessage(
        @Path("id") id: String,
        @Part("message") message: RequestBody,
        @Part("type") type: RequestBody,
        @Part("parent_id") parentId: RequestBody?,
        @Part file: MultipartBody.Part?
    ): BaseResponse<ChatMessage>

    /**
     * Both path values are encoded separately into their own segments, for example
     * chats/12/messages/340.
     */
    @PATCH("chats/{id}/messages/{messageId}")
    suspend fun editMessage(
        @Path("id") id: String,
        @Path("messageId") messageId: String,
        @Body body: Map<String, @JvmSuppressWildcards String?>
    ): BaseResponse<ChatMessage>

    @DELETE("chats/{id}/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("id") id: String,
        @Path("messageId") messageId: String
    ): BaseResponse<Any>

    @DELETE("chats/{id}")
    suspend fun deleteChat(@Path("id") id: String): BaseResponse<Any>

    // --- Wallet ---
    @GET("wallet")
    suspend fun getWalletInfo(): BaseResponse<Map<String, Any>>

    @POST("wallet/charge")
    suspend fun chargeWallet(@Body body: Map<String, Long>): BaseResponse<Map<String, Any>>

    @GET("payments")
    suspend fun getPaymentHistory(): BaseResponse<List<PaymentRecord>>

    // --- Orders ---
    @GET("orders/history")
    suspend fun getOrderHistory(): BaseResponse<List<Order>>

    @GET("orders/{id}")
    suspend fun getOrderDetails(@Path("id") id: String): BaseResponse<Order>

    /**
     * The reply is an untyped map, not an Order, so the order's state after paying is not decoded
     * by this call.
     */
    @POST("orders/{id}/pay")
    suspend fun payOrder(@Path("id") id: String): BaseResponse<Map<String, Any>>

    /**
     * An order is created from a string-only body, so quantities and ids travel as text.
     */
    @POST("orders")
    suspend fun createOrder(@Body body: Map<String, @JvmSuppressWildcards String>): BaseResponse<Order>

    /**
     * The body allows nullable values of any type, unlike the string-only order bodies around it.
     */
    @POST("orders/{id}/revision")
    suspend fun updateOrderPriceQuantity(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Order>

    @POST("orders/{id}/confirm-revision")
    suspend fun confirmRevision(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/confirm")
    suspend fun confirmOrder(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String?>
    ): BaseResponse<Order>

    /**
     * Complete and cancel return an untyped map, while most other order actions here return a
     * decoded Order.
     */
    @POST("orders/{id}/complete")
    suspend fun completeOrder(@Path("id") id: String): BaseResponse<Map<String, Any>>

    @POST("orders/{id}/revert")
    suspend fun revertOrderStatus(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") id: String): BaseResponse<Map<String, Any>>

    @DELETE("orders/{id}")
    suspend fun deleteOrder(@Path("id") id: String): BaseResponse<Any>

    @POST("orders/{id}/dispute")
    suspend fun disputeOrder(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Order>

    @PUT("orders/{id}/status")
    suspend fun updateOrderStatus(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Order>

    /**
     * The reply map allows null values, so callers must handle a key that is present but null.
     */
    @POST("orders/{id}/send-delivery-link")
    suspend fun sendDeliveryLink(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Map<String, Any?>>

    @POST("orders/{id}/verify-delivery")
    suspend fun verifyCodDelivery(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<Order>

    @POST("orders/{id}/confirm-delivery")
    suspend fun confirmDelivery(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/admin-complete")
    suspend fun adminCompleteCod(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/request-release")
    suspend fun requestOnlineRelease(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/release-funds")
    suspend fun releaseFunds(@Path("id") id: String): BaseResponse<Order>

    @POST("orders/{id}/ship")
    suspend fun shipOrder(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String?>
    ): BaseResponse<Order>

    // --- Rating ---
    @POST("ratings")
    suspend fun submitRating(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    /**
     * User and product ratings share the Review model and a Long path id, and differ only in the
     * path prefix.
     */
    @GET("users/{id}/ratings")
    suspend fun getUserRatings(@Path("id") id: Long): BaseResponse<List<Review>>

    @GET("products/{id}/ratings")
    suspend fun getProductRatings(@Path("id") id: Long): BaseResponse<List<Review>>

    /**
     * national_code becomes a named text part, while idCard and businessLicense carry their own
     * names and file headers. A null argument is left out; if all three are null the multipart
     * body has no parts and OkHttp throws IllegalStateException.
     */
    @Multipart
    @POST("profile/verify")
    suspend fun submitVerification(
        @Part("national_code") nationalCode: RequestBody?,
        @Part idCard: MultipartBody.Part?,
        @Part businessLicense: MultipartBody.Part?
    ): BaseResponse<Map<String, Any>>

    /**
     * The reply decodes as a User, so the saved address comes back inside the full user model.
     */
    @POST("profile/address")
    suspend fun updateDefaultAddress(@Body body: Map<String, @JvmSuppressWildcards String>): BaseResponse<User>

    // --- Tickets ---
    @GET("tickets")
    suspend fun getTickets(): BaseResponse<List<DraretorTicket>>

    @POST("tickets")
    suspend fun createTicket(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<DraretorTicket>

    /**
     * Ticket ids are Longs here, while request, offer and order ids are Strings.
     */
    @GET("tickets/{id}")
    suspend fun getTicketDetails(@Path("id") id: Long): BaseResponse<DraretorTicket>

    @POST("tickets/{id}/reply")
    suspend fun replyToTicket(
        @Path("id") id: Long,
        @Body body: Map<String, @JvmSuppressWildcards String>
    ): BaseResponse<TicketMessage>

    // --- Products ---
    @GET("products")
    suspend fun getProducts(
        @Query("category_id") categoryId: Int? = null,
        @Query("query") query: String? = null,
        @Query("page") page: Int? = null
    ): BaseResponse<List<Product>>

    @GET("products/{id}")
    suspend fun getProductDetails(@Path("id") id: Long): BaseResponse<Product>

    @GET("products/my")
    suspend fun getMyProducts(): BaseResponse<List<Product>>

    /**
     * Every value is a RequestBody, so numbers such as price and stock travel as text parts.
     * title, price, unit and description are always sent; a null optional part is left out. Parts
     * are added in parameter order, with the images last.
     */
    @Multipart
    @POST("products")
    suspend fun addProduct(
        @Part("title") title: RequestBody,
        @Part("price") price: RequestBody,
        @Part("unit") unit: RequestBody,
        @Part("code") code: RequestBody?,
        @Part("min_order") minOrder: RequestBody?,
        @Part("max_order") maxOrder: RequestBody?,
        @Part("stock") stock: RequestBody?,
        @Part("description") description: RequestBody,
        @Part("catalog_id") catalogId: RequestBody?,
        @Part("category_id") categoryId: RequestBody?,
        @Part("colors") colors: RequestBody?,
        @Part("sizes") sizes: RequestBody?,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<Product>

    /**
     * Only the keys present in the map are sent, unlike addProduct's fixed list of named parts.
     */
    @Multipart
    @POST("products/{id}")
    suspend fun updateProduct(
        @Path("id") id: Long,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>
    ): BaseResponse<Product>

    @DELETE("products/{id}")
    suspend fun deleteProduct(@Path("id") id: Long): BaseResponse<Any>

    /**
     * A null userId drops the parameter, so the request is plain catalogs; 12 gives
     * catalogs?user_id=12.
     */
    @GET("catalogs")
    suspend fun getCatalogs(@Query("user_id") userId: Long?): BaseResponse<List<Catalog>>

    @POST("catalogs")
    suspend fun createCatalog(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Catalog>

    /**
     * Updating a catalog is a PUT whose body is a map of nullable values.
     */
    @PUT("catalogs/{id}")
    suspend fun updateCatalog(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Catalog>

    @DELETE("catalogs/{id}")
    suspend fun deleteCatalog(@Path("id") id: Long): BaseResponse<Any>

    @POST("products/{id}/comments")
    suspend fun addComment(
        @Path("id") id: Long,
        @Body body: Map<String, String>
    ): BaseResponse<Comment>

    // --- Product Orders ---
    @POST("product-orders")
    suspend fun submitProductOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    // --- Global Search ---
    @GET("search/global")
    suspend fun globalSearch(@Query("query") query: String): BaseResponse<GlobalSearchResponse>

    /**
     * Null filters are dropped and the rest follow parameter order, so ("abc", null, null, 3,
     * null, null, 1) requests search/requests?query=abc&category_id=3&page=1.
     */
    @GET("search/requests")
    suspend fun searchRequests(
        @Query("query") query: String?,
        @Query("province_id") provinceId: Int?,
        @Query("city_id") cityId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("type") type: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?
    ): BaseResponse<RequestPaginationResponse>

    /**
     * A Boolean query is written as true or false; null drops the filter, so false and null give
     * different requests.
     */
    @GET("search/products")
    suspend fun searchProducts(
        @Query("query") query: String?,
        @Query("category_id") categoryId: Int?,
        @Query("province_id") provinceId: Int?,
        @Query("is_verified") isVerified: Boolean?,
        @Query("page") page: Int?
    ): BaseResponse<List<Product>>

    /**
     * role is sent as given text, and each null filter is left out of the URL.
     */
    @GET("search/businesses")
    suspend fun searchBusinesses(
        @Query("query") query: String?,
        @Query("role") role: String?,
        @Query("category_id") categoryId: Int?,
        @Query("province_id") provinceId: Int?,
        @Query("city_id") cityId: Int?,
        @Query("is_verified") isVerified: Boolean?,
        @Query("page") page: Int?
    ): BaseResponse<DirectoryPaginationResponse>

    // --- Occupations & Categories ---
    @GET("categories")
    suspend fun getCategories(
        @Query("level") level: Int? = null,
        @Query("parent_id") parentId: Long? = null
    ): BaseResponse<List<Category>>

    /**
     * Returns the tree in one response, while getCategoryChildren fetches one level under a given
     * id.
     */
    @GET("categories/tree")
    suspend fun getCategoryTree(): BaseResponse<List<Category>>

    @GET("categories/{id}/children")
    suspend fun getCategoryChildren(@Path("id") id: Long): BaseResponse<List<Category>>

    /**
     * This search sends its text under q, while the other searches use query; a null query leaves
     * the parameter out.
     */
    @GET("categories/search")
    suspend fun searchOccupations(@Query("q") query: String?): BaseResponse<List<Category>>

    /**
     * An omitted role passes null through Kotlin's generated default helper, and Retrofit drops a
     * null query, so getCategoryOccupations(7) requests categories/7/occupations with no query
     * string.
     */
    @GET("categories/{id}/occupations")
    suspend fun getCategoryOccupations(
        @Path("id") id: Long,
        @Query("role") role: String? = null
    ): BaseResponse<List<Occupation>>

    /**
     * With both defaults left out this requests occupations alone; passing categoryId 5 adds
     * ?category_id=5.
     */
    @GET("occupations")
    suspend fun getOccupations(
        @Query("category_id") categoryId: Long? = null,
        @Query("role") role: String? = null
    ): BaseResponse<List<Occupation>>

    // --- Notifications ---
    @GET("notifications")
    suspend fun getNotifications(): BaseResponse<NotificationPaginationResponse>

    @GET("notifications/unread-count")
    suspend fun getUnreadNotificationsCount(): BaseResponse<Map<String, Int>>

    @PUT("notifications/read-all")
    suspend fun markAllNotificationsAsRead(): BaseResponse<Any>

    @PUT("notifications/{id}/read")
    suspend fun markNotificationAsRead(@Path("id") id: String): BaseResponse<Any>

    @DELETE("notifications/{id}")
    suspend fun deleteNotification(@Path("id") id: String): BaseResponse<Any>

    /**
     * The token travels in a string-only body.
     */
    @POST("devices/token")
    suspend fun updateDeviceToken(@Body body: Map<String, @JvmSuppressWildcards String>): BaseResponse<Any>

    /**
     * No path id and no body are sent, so nothing in the call itself names a token.
     */
    @DELETE("devices/token")
    suspend fun removeDeviceToken(): BaseResponse<Any>

    // --- Profile ---
    @Multipart
    @POST("profile/update")
    suspend fun updateProfile(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part avatar: MultipartBody.Part?,
        @Part idCardImage: MultipartBody.Part?,
        @Part businessLicenseImage: MultipartBody.Part?,
        @Part document: MultipartBody.Part?
    ): BaseResponse<User>

    /**
     * The avatar part is non-null, so this body always has at least one part, unlike updateProfile
     * above, whose map and four nullable parts can all be empty.
     */
    @Multipart
    @POST("profile/avatar")
    suspend fun updateAvatar(
        @Part avatar: MultipartBody.Part
    ): BaseResponse<Map<String, Any>>

    // --- Settings ---
    @GET("settings/public")
    suspend fun getPublicSettings(): BaseResponse<Map<String, @JvmSuppressWildcards Any?>>

    // --- My Lists ---
    @GET("my-requests")
    suspend fun getMyRequests(): BaseResponse<List<DraretorRequest>>

    @GET("my/insights")
    suspend fun getInsights(): BaseResponse<BusinessInsights>

    @GET("my/favorite-products")
    suspend fun getFavoriteProducts(): BaseResponse<List<Product>>

    @GET("my/favorite-requests")
    suspend fun getFavoriteRequests(): BaseResponse<List<DraretorRequest>>

    /**
     * A null userId drops the query, giving my/followed-businesses; getMyFollowers below behaves
     * the same way.
     */
    @GET("my/followed-businesses")
    suspend fun getFollowedBusinesses(@Query("user_id") userId: Long? = null): BaseResponse<List<PublicProfile>>

    @GET("my/followers")
    suspend fun getMyFollowers(@Query("user_id") userId: Long? = null): BaseResponse<List<PublicProfile>>

    /**
     * The product id is a Long, while toggleFavoriteRequest below takes a String id; both replies
     * are maps that allow null values.
     */
    @POST("products/{id}/favorite")
    suspend fun toggleFavoriteProduct(@Path("id") id: Long): BaseResponse<Map<String, Any?>>

    @POST("requests/{id}/favorite")
    suspend fun toggleFavoriteRequest(@Path("id") id: String): BaseResponse<Map<String, Any?>>

    /**
     * The report body is a map of nullable values of any type, and the reply is an untyped map.
     */
    @POST("reports")
    suspend fun submitReport(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Map<String, Any?>>

    // --- Directory ---
    @GET("directory/sellers")
    suspend fun getSellersDirectory(
        @Query("query") query: String?,
        @Query("province_id") provinceId: Int?,
        @Query("city_id") cityId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("sort") sort: String?,
        @Query("is_verified") isVerified: Boolean?,
        @Query("page") page: Int?
    ): BaseResponse<DirectoryPaginationResponse>

    /**
     * Takes the same parameters in the same order as getSellersDirectory and differs only in the
     * path.
     */
    @GET("directory/manufacturers")
    suspend fun getManufacturersDirectory(
        @Query("query") query: String?,
        @Query("province_id") provinceId: Int?,
        @Query("city_id") cityId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("sort") sort: String?,
        @Query("is_verified") isVerified: Boolean?,
        @Query("page") page: Int?
    ): BaseResponse<DirectoryPaginationResponse>

    // --- Banners ---
    @GET("banners")
    suspend fun getBanners(): BaseResponse<List<Banner>>

    @GET("my-banners")
    suspend fun getMyBanners(): BaseResponse<List<Banner>>

    /**
     * Returns the plan list whose ids requestBanner takes as ad_plan_id.
     */
    @GET("banners/plans")
    suspend fun getAdPlans(): BaseResponse<List<AdPlan>>

    /**
     * title, link_url and phone are left out of the form when null. The image part is always sent.
     */
    @Multipart
    @POST("banners/request")
    suspend fun requestBanner(
        @Part("ad_plan_id") adPlanId: RequestBody,
        @Part("title") title: RequestBody?,
        @Part("link_url") linkUrl: RequestBody?,
        @Part("phone") phone: RequestBody?,
        @Part image: MultipartBody.Part
    ): BaseResponse<Banner>

    @POST("banners/{id}/pay")
    suspend fun payBanner(@Path("id") id: Long): BaseResponse<p_2>
}
