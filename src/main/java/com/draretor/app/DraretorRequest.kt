/*
 * Models one request record as it arrives in JSON and is read through Gson. The SerializedName
 * annotations map snake_case keys onto Kotlin properties, and unannotated properties use their own
 * names as keys. The record carries owner, location, category, pricing, supplier-capacity and
 * group-order data. Three values that the server may send as text, numbers or objects are kept
 * untyped. Computed helpers at the bottom turn each of them into a display value, so callers don't
 * have to inspect the raw JSON shape themselves.
 */
package com.draretor.app

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property but not
 * the computed helpers below. The Any? properties rawQuantity, rawBudget, rawCategory and
 * attributes accept whatever JSON value arrives, such as a string, a number, a map or a list. The
 * first three are meant to be read through quantity, budgetOrPriceRange and categoryName rather
 * than directly.
 */
data class DraretorRequest(
  val id                         : String,
  @SerializedName("is_owner")             val isOwner                    : Boolean           = false,
  @SerializedName("user_id")              val userId                     : String,
  val title                      : String?,
  val description                : String?,
  @SerializedName("category_id")          val categoryId                 : Int               = 0,
  @SerializedName("subcategory_id")       val subcategoryId              : Int               = 0,
  @SerializedName("province_id")          val provinceId                 : Int?              = null,
  @SerializedName("city_id")              val cityId                     : Int?              = null,
  @SerializedName("city_ids")             val cityIds                    : List<Int>?        = emptyList(),
  @SerializedName("all_iran")             val isAllIran                  : Boolean           = false,
  @SerializedName("type")                 val type                      : RequestType       = RequestType.PRODUCER_REQUEST,
  @SerializedName("is_favorited")         val isFavorited               : Boolean           = false,
  @SerializedName("subcategory")          val subcategoryName            : String?           = null,
  val images                     : List<String>?     = emptyList(),

  @SerializedName("creator_type")         val creatorType                : String?           = null,
  @SerializedName("user_role")            val creatorRole                : UserRole?         = UserRole.PRODUCER,
  @SerializedName("user_name")            val userName                   : String?           = "کاربر بیدورا",
  @SerializedName("user_avatar")          val ownerAvatar                : String?           = null,
  @SerializedName("owner_id")             val ownerId                    : Long?             = null,
  @SerializedName("owner_rating")         val ownerRating                : Float             = 5f,
  @SerializedName("owner_ratings_count")  val ownerRatingsCount          : Int               = 0,
  @SerializedName("created_at")           val createdAt                 : Date              = Date(),
  @SerializedName("updated_at")           val lastUpdatedAt             : Date?             = null,
  val status                     : RequestStatus    = RequestStatus.ACTIVE,
  @SerializedName("expires_at")           val expiresAt                 : Date?             = null,
  @SerializedName("days_left")            val daysLeft                  : Int?              = null,

  @SerializedName("quantity")             val rawQuantity                : Any?              = null,
  @SerializedName("budget")               val rawBudget                 : Any?              = null,
  @SerializedName("wholesale_price")      val wholesalePrice            : Long?             = null,
  @SerializedName("wholesale_min_order")  val wholesaleMinOrder         : String?           = null,
  @SerializedName("wholesale_price_formatted") val wholesalePriceFormatted: String?         = null,
  @SerializedName("time_frame")           val timeFrame                 : String?           = "",
  val attributes                 : Any?              = null,

  @SerializedName("product_names")        val productNames              : String?           = "",
  val specifications             : String?           = "",
  @SerializedName("min_order_quantity")   val minOrderQuantity          : String?           = "",
  @SerializedName("production_capacity")  val productionCapacity        : String?           = "",
  @SerializedName("can_custom_produce")   val canCustomProduce          : Boolean           = false,
  @SerializedName("lead_time")            val leadTime                  : String?           = "",
  @SerializedName("shipping_methods")     val shippingMethods           : String?           = "",
  @SerializedName("catalog_url")          val catalogUrl                : String?           = null,
  @SerializedName("is_private")           val isPrivate                 : Boolean           = false,
  @SerializedName("recipient_id")         val recipientId              : String?           = null,
  @SerializedName("proposals_count")      val proposalsCount            : Int               = 0,
  @SerializedName("views")                val views                     : Int               = 0,
  @SerializedName("budget_formatted")     val budgetFormatted           : String?           = null,

  @SerializedName("province")             val provinceName              : String?           = null,
  @SerializedName("city")                 val cityName                  : String?           = null,
  @SerializedName("time_ago")             val timeAgo                   : String?           = null,
  @SerializedName("category")             val rawCategory               : Any?              = null,
  @SerializedName("creator_subscription") val creatorSubscription       : String?           = null,
  @SerializedName("creator_verified")     val creatorVerified           : Boolean           = false,
  @SerializedName("rejection_reason")     val rejectionReason           : String?           = null,
  // ── سفارش گروهی ──────────────────────────────────────────────────
  @SerializedName("request_type")          val requestType               : String?           = "normal",
  @SerializedName("total_quantity")        val totalQuantity             : Int?              = null,
  @SerializedName("min_quantity_per_supplier") val minQuantityPerSupplier: Int?              = null,
  @SerializedName("allow_split_order")     val allowSplitOrder           : Boolean           = true,
  @SerializedName("fulfilled_quantity")    val fulfilledQuantity         : Int               = 0,
  @SerializedName("remaining_quantity")    val remainingQuantity         : Int               = 0
) {

  // ============ Helper: budget / price range ============
  // budget ممکنه عدد باشه یا string
  val budgetOrPriceRange: String get() = when (val b = rawBudget) {
    is String -> b
    is Number -> b.toLong().toString()
    // A missing or null budget becomes an empty string rather than null, so the result can go
    // straight into text. Numbers are cut to whole values with toLong: a budget that arrives as
    // the Double 2500000.0 reads 2500000, and 12.9 reads 12. Any other value, such as a list or a
    // boolean, falls to the else branch and uses its toString.
    null      -> ""
    else      -> b.toString()
  }

  // ============ Helper: category ============
  // category ممکنه یک string ساده باشه یا یک object با کلید name یا name_fa.
  val categoryName: String? get() = when (val cat = rawCategory) {
    is String -> cat
    is Map<*, *> -> (cat["name"] ?: cat["name_fa"])?.toString()
    // Unlike the budget and quantity helpers, an absent category stays null, so callers must
    // handle null here. In the map branch the name key wins, and name_fa is used only when name is
    // missing or null. So a map holding only name_fa X yields X, while a map with neither key also
    // yields null through the safe call.
    null -> null
    else -> cat.toString()
  }

  // ============ Helper: quantity ============
  // quantity ممکنه string یا Number باشه.
  val quantity: String get() = when (val q = rawQuantity) {
    is String -> q
    is Number -> q.toLong().toString()
    // This follows the same rules as budgetOrPriceRange: null becomes an empty string and numbers
    // lose any fraction, so 40.0 gives 40. A quantity sent as text, for example one that includes
    // units, is returned untouched.
    null      -> ""
    else      -> q.toString()
  }
}
