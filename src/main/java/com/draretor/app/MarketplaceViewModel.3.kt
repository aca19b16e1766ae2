package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Product
import com.draretor.app.data.repository.DraretorRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds the marketplace lists as Compose snapshot state so screens recompose on change. Deletes
 * here are optimistic: the item leaves local state at once and is put back if the server call
 * fails.
 */
@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {

    private val _offers = SnapshotStateList<DraretorOffer>()
    private val _requestProposals = SnapshotStateList<DraretorOffer>()
    private val _favoriteRequests = SnapshotStateList<DraretorRequest>()
    private val _myRequests = SnapshotStateList<DraretorRequest>()
    private val _myProducts = SnapshotStateList<Product>()
    private val _favoriteProducts = SnapshotStateList<Product>()
    private val _followedBusinesses = SnapshotStateList<DraretorBusiness>()
    private val _recentVisits = SnapshotStateList<DraretorRequest>()
    private val _notifications = SnapshotStateList<DraretorNotification>()
    /**
     * Maps a group key to its offers. deleteOffer removes a key once its list is empty, so no
     * empty groups are left.
     */
    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    fun addProduct(
        title: String, 
        description: String?, 
        sku: String?, 
        brand: String?, 
        minOrder: String, 
        unit: String?, 
        packaging: String?, 
        currency: String?,
        categoryId: Long?, 
        stock: Int, 
        categoryIds: List<String>?,
        tags: List<String>?,
        imageUris: List<Uri>, 
        context: Context, 
        onResult: (Product?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // 1. Upload images
                val imageUrls = coroutineScope {
                    // Uploads run concurrently and are all awaited. An upload that returns null is
                    // dropped, so the product is still created with fewer images. An upload that
                    // throws cancels the rest and ends in onResult(null).
                    imageUris.mapNotNull { uri ->
                        async {
                            val file = uri.toTempPngFile(context)
                            uploadImageToCloudinary(file)
                        }
                    }.awaitAll().mapNotNull { it }
                }

                // 2. Create JSON payload
                val jsonFactory = JsonObject()
                jsonFactory.addProperty("name", title)
                jsonFactory.addProperty("description", description)

                // A non-empty categoryIds wins over categoryId, and its first entry becomes
                // primary_category_id. The single categoryId fallback sends no primary id.
                if (categoryIds != null && categoryIds.isNotEmpty()) {
                    val categoriesArray = JsonArray()
                    categoryIds.forEach { id -> categoriesArray.add(id) }
                    jsonFactory.add("categories", categoriesArray)
                    jsonFactory.addProperty("primary_category_id", categoryIds.first())
                } else if (categoryId != null) {
                    val categoriesArray = JsonArray()
                    categoriesArray.add(categoryId.toString())
                    jsonFactory.add("categories", categoriesArray)
                }

                // Tags are always sent, as an empty array when null.
                jsonFactory.add("tags", JsonArray().apply { tags?.forEach { add(it) } })
                jsonFactory.add("images", JsonArray().apply { imageUrls.forEach { add(it) } })

                val variants = JsonArray()
                val variant = JsonObject()
                variant.addProperty("sku", sku)
                // The product is created with exactly one variant at price 0.0.
                variant.addProperty("price", 0.0) // Default price
                variant.addProperty("stock", stock)
                variants.add(variant)
                jsonFactory.add("variants", variants)

                // 3. Call repository
                val createdProduct = draretorRepository.createProduct(jsonFactory)

                // Update cache if possible
                if (createdProduct != null) {
                    // Newest first. The cache only changes when the server returns the created
                    // product.
                    _myProducts.add(0, createdProduct)
                }
                onResult(createdProduct)

            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    fun addRequest(
        title: String,
        description: String,
        quantityMin: Int,
        quantityMax: Int,
        quantityMinInt: Int?,
        cityIds: List<Int>,
        isUrgent: Boolean,
        type: RequestType,
        imageUris: List<Uri>,
        quantity: String,
        budget: String,
        budgetRange: String?,
        deliveryRegion: String?,
        attributes: Map<String, Any>?,
        timeFrame: String,
        productNames: String,
        specifications: String,
        minOrder: String,
        capacity: String,
        isVerified: Boolean,
        leadTime: String,
        shipping: String,
        isPrivate: Boolean,
        notes: String?,
        requestType: String,
        expectedMin: Int?,
        expectedMax: Int?,
        isDraft: Boolean,
        context: Context,
        onResult: (DraretorRequest?, Throwable?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Upload Images to Cloudinary
                val cloudinaryUrls = coroutineScope {
                    // Same upload rules as addProduct: null URLs are dropped, and one thrown
                    // upload fails the whole request.
                    imageUris.mapNotNull { uri ->
                        async {
                            val file = uri.toTempPngFile(context)
                            uploadImageToCloudinary(file)
                        }
                    }.awaitAll().filterNotNull()
                }

                val reqMap = mutableMapOf<String, Any?>()

                reqMap["title"] = title
                reqMap["description"] = description

                val maxAmount: Double = quantityMax.toDouble()
                val minAmount: Double = quantityMin.toDouble()

                if (type == RequestType.PRODUCT) {
                    reqMap["quantity_min"] = minAmount
                    reqMap["quantity_max"] = maxAmount
                    reqMap["budget"] = budgetRange
                    reqMap["delivery_location"] = deliveryRegion
                    reqMap["spec_values"] = attributes ?: emptyMap<String, Any>()
                    reqMap["type"] = "product"
                } else {
                    reqMap["quantity_min"] = quantityMin.toDouble()
                    reqMap["quantity_max"] = quantityMax.toDouble()
                    reqMap["budget"] = budgetRange
                    reqMap["service_type"] = title
                    // With no delivery region, a service is sent with the localized remote label
                    // as its location.
                    reqMap["location"] = deliveryRegion ?: context.getString(R.string.label_remote)
                    reqMap["duration"] = specifications
                    reqMap["availability"] = capacity
                    // An empty minOrder is sent as "1".
                    reqMap["min_order"] = if (minOrder.isNotEmpty()) minOrder else "1"
                    reqMap["is_verified"] = isVerified
                    reqMap["lead_time"] = leadTime
                    reqMap["shipping"] = shipping
                    reqMap["is_urgent"] = isUrgent
                    reqMap["type"] = "service"
                    // The category is taken from timeFrame and falls back to "service" when blank.
                    reqMap["category"] = timeFrame.ifBlank { "service" }
                }

                reqMap["attachments"] = cloudinaryUrls
                reqMap["city_ids"] = cityIds

                // This update-or-create choice rests on the edit state that clearRequestEditState
                // resets.
                val response = if (editingRequest && requestToEdit != null) {
                    draretorRepository.updateRequest(requestToEdit!!.id, reqMap)
                } else {
                    draretorRepository.createRequest(reqMap)
                }

                onResult(response, null)

            } catch (e: Exception) {
                onResult(null, e)
            }
        }
    }

    /**
     * A request already in the list moves to the top, and the stored object is kept, not the
     * passed one. Each call adds at most one entry and trims at most one, so the list never
     * exceeds 20.
     */
    fun addToRecentVisits(request: DraretorRequest, context: Context) {
        // Prevent duplicates at the top
        if (_recentVisits.isNotEmpty()) {
            val existing = _recentVisits.find { it.id == request.id }
            if (existing != null) {
                _recentVisits.remove(existing)
                _recentVisits.add(0, existing)
                return
            }
        }
        
        _recentVisits.add(0, request)
        // Keep only last 20 visits
        if (_recentVisits.size > 20) {
            _recentVisits.removeAt(_recentVisits.lastIndex)
        }
    }

    fun clearAllData() {
        _offers.clear()
        _requestProposals.clear()
        _groupedOffers.clear()
        _myRequests.clear()
        _myProducts.clear()
        _favoriteRequests.clear()
        _favoriteProducts.clear()
        _followedBusinesses.clear()
        _notifications.clear()
        // Recent visits survive this reset and are only emptied by clearRecentVisits.
        _unreadNotificationsCount = 0
    }

    fun clearRecentVisits() {
        _recentVisits.clear()
    }

    fun clearRequestEditState() {
        editingRequest = false
        requestToEdit = null
        preFilledRequestData = null
    }

    fun clearRequestProposals() {
        _requestProposals.clear()
    }

    fun confirmPrice(negotiationId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.confirmPrice(negotiationId)
                onResult(true)
            } catch (e: Exception) {
                // Any failure is reported only as false; the exception is not passed on.
                onResult(false)
            }
        }
    }

    fun deleteNotification(id: String) {
        val idx = _notifications.indexOfFirst { it.id == id }
        if (idx == -1) return
        val backup = _notifications[idx]
        // The count captured here is written back on failure, replacing any change made while the
        // call ran.
        val unreadBackup = _unreadNotificationsCount
        
        _notifications.removeAt(idx)
        if (!backup.isRead) {
            // coerceAtLeast(0) keeps the unread count from going negative.
            _unreadNotificationsCount = (_unreadNotificationsCount - 1).coerceAtLeast(0)
        }
        
        viewModelScope.launch {
            try {
                draretorRepository.deleteNotification(id)
            } catch (e: Exception) {
                // The list may have shrunk meanwhile, so the index is clamped. For example, idx 5
                // with 3 items left reinserts at 3.
                _notifications.add(idx.coerceAtMost(_notifications.size), backup)
                _unreadNotificationsCount = unreadBackup
            }
        }
    }

    fun deleteOffer(offerId: String, onResult: () -> Unit) {
        // Optimistic UI update
        val wasInOffers = _offers.find { it.id == offerId }
        val wasInProposals = _requestProposals.find { it.id == offerId }
        val backupOffer = wasInOffers ?: wasInProposals
        
        // The whole original group list is kept so a failed delete can restore it unchanged.
        val originalGroupedEntry = _groupedOffers.entries.find { it.value.any { o -> o.id == offerId } }
        
        _offers.removeIf { it.id == offerId }
        _requestProposals.removeIf { it.id == offerId }
        
        if (originalGroupedEntry != null) {
            val local = originalGroupedEntry.value.filter { it.id != offerId }
            if (local.isEmpty()) {
                _groupedOffers.remove(originalGroupedEntry.key)
            } else {
                _groupedOffers[originalGroupedEntry.key] = local
            }
        }
        
        viewModelScope.launch {
            try {
                draretorRepository.deleteOffer(offerId)
                onResult()
            } catch (e: Exception) {
                // If it's already gone on server (404), consider it a success
                if (e is HttpException && e.code() == 404) {
                    onResult()
                } else {
                    // Revert UI if real failure
                    backupOffer?.let {
                        // The offer always goes back at the top of _offers, wherever it came from.
                        // The contains check avoids a second copy if it reappeared meanwhile.
                        if (!_offers.contains(it) && !_requestProposals.contains(it)) {
                            _offers.add(0, it)
                        }
                    }
                    originalGroupedEntry?.let {
                        _groupedOffers[it.key] = it.value
                    }
                }
            }
        }
    }

    fun deleteProduct(productId: Long) {
        val idx = _myProducts.indexOfFirst { it.id == productId }
        if (idx == -1) return
        val backup = _myProducts[idx]
        _myProducts.removeAt(idx)
        
        viewModelScope.launch {
            try {
                draretorRepository.deleteProduct(productId)
            } catch (e: Exception) {
                // Clamped for the same reason as in deleteNotification.
                _myProducts.add(idx.coerceAtMost(_myProducts.size), backup)
            }
        }
    }

}
