package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Product
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {

    private val favoriteProductIds = mutableStateListOf<Long>()
    private val favoriteRequestIds = mutableStateListOf<String>()

    private var selectedItems = mutableStateListOf<SelectedItem>()

    private val _offers = mutableStateListOf<DraretorOffer>()
    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    private val _favoriteRequests = mutableStateListOf<DraretorRequest>()
    private val _myRequests = mutableStateListOf<DraretorRequest>()
    private val _favoriteProducts = mutableStateListOf<Product>()
    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    fun submitProductRating(productId: Long, stars: Int, comment: String, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.submitRating(
                    mapOf(
                        "product_id" to productId,
                        "stars" to stars,
                        "comment" to comment
                    )
                )
                // Ratings reload before onResult reports success.
                loadProductRatings(productId)
                onResult(true, "امتیاز شما ثبت شد.")
            } catch (e: Exception) {
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            }
        }
    }

    fun submitReport(
        targetId: String,
        targetType: String,
        reason: String,
        description: String?,
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.submitReport(targetId, targetType, reason, description)
                onComplete()
            } catch (_: Exception) {
                // A failed report is dropped without calling onComplete
            }
        }
    }

    /**
     * Local state flips first and the server call follows. wasPresent is read before the flip so
     * the call and any rollback match it.
     */
    fun toggleFavoriteProduct(productId: Long) {
        val wasPresent = favoriteProductIds.contains(productId)
        if (wasPresent) {
            favoriteProductIds.remove(productId)
            // The product is removed from _favoriteProducts at once, but adding does not put it
            // there; that list is filled only by refreshFavoritesAndFollows.
            _favoriteProducts.removeIf { it.id == productId }
        } else {
            favoriteProductIds.add(productId)
        }

        viewModelScope.launch {
            try {
                if (wasPresent) {
                    draretorRepository.removeFavoriteProduct(productId)
                } else {
                    draretorRepository.addFavoriteProduct(productId)
                }
                refreshFavoritesAndFollows()
            } catch (_: Exception) {
                // A failed call undoes only the id list flip; the refresh that follows reconciles
                // the rest with the server.
                if (wasPresent) favoriteProductIds.add(productId) else favoriteProductIds.remove(productId)
                refreshFavoritesAndFollows()
            }
        }
    }

    /**
     * The next state comes from request.isFavorited, not from favoriteRequestIds, so a stale
     * request object decides which way it toggles.
     */
    fun toggleFavoriteRequest(request: DraretorRequest) {
        val wasFavorited = request.isFavorited
        val nextFavorited = !wasFavorited
        updateRequestInLists(request.id, nextFavorited)
        if (nextFavorited) {
            // Both checks stop a repeated toggle from adding duplicate ids or entries.
            if (!favoriteRequestIds.contains(request.id)) {
                favoriteRequestIds.add(request.id)
            }
            if (_favoriteRequests.none { it.id == request.id }) {
                // New favorites go to the top, stored with isFavorited set so the entry matches
                // the toggled state.
                _favoriteRequests.add(0, request.copy(isFavorited = true))
            }
        } else {
            favoriteRequestIds.remove(request.id)
            _favoriteRequests.removeIf { it.id == request.id }
        }

        viewModelScope.launch {
            try {
                if (wasFavorited) {
                    draretorRepository.removeFavoriteRequest(request.id)
                } else {
                    draretorRepository.addFavoriteRequest(request.id)
                }
                refreshFavoritesAndFollows()
            } catch (_: Exception) {
                // Rollback restores the flag in every list and the id set to wasFavorited;
                // _favoriteRequests is left to the refresh.
                updateRequestInLists(request.id, wasFavorited)
                if (wasFavorited) {
                    favoriteRequestIds.add(request.id)
                } else {
                    favoriteRequestIds.remove(request.id)
                }
                refreshFavoritesAndFollows()
            }
        }
    }

    fun toggleFollow(userId: Long) {
        viewModelScope.launch {
            try {
                // Follow state is never changed locally; it changes only through the refresh, and
                // failures leave it untouched.
                draretorRepository.toggleFollow(userId)
                refreshFavoritesAndFollows()
            } catch (_: Exception) { }
        }
    }

    fun toggleProductSelection(product: Product) {
        val existing = selectedItems.find { it.product.id == product.id }
        if (existing != null) {
            selectedItems.remove(existing)
        } else {
            // A min_order below 1 starts at quantity 1 (0 becomes 1), and a missing price starts
            // at 0.
            selectedItems.add(SelectedItem(product, if (product.min_order < 1) 1 else product.min_order, product.price ?: 0))
        }
    }

    fun updateItemQuantity(productId: Long, quantity: Int) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            // The item is replaced with a copy, not edited in place, so the snapshot list records
            // a change. An unknown id is ignored.
            selectedItems[index] = selectedItems[index].copy(quantity = quantity)
        }
    }

    fun updateItemPrice(productId: Long, price: Long) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(price = price)
        }
    }

    fun updateItemColor(productId: Long, c: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(color = c)
        }
    }

    fun updateItemSize(productId: Long, s: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(size = s)
        }
    }

    fun updateItemNote(productId: Long, n: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(note = n)
        }
    }

    fun updateLocationText() {
        // Order of precedence: all of Iran, then cities, then provinces, then the placeholder.
        val text = if (isAllIranSelected) {
            "کل ایران"
        } else if (selectedCities.isNotEmpty()) {
            val allCities = iranProvinces.flatMap { it.cities }
            val names = allCities.filter { it.id in selectedCities }.map { it.name }
            // Past two names only the first two are shown plus a count; five cities give two names
            // and 3 more.
            if (names.size > 2) {
                "${names.take(2).joinToString("، ")} و ${names.size - 2} شهر دیگر"
            } else {
                names.joinToString("، ")
            }
        } else if (selectedProvinces.isNotEmpty()) {
            val names = iranProvinces.filter { it.id in selectedProvinces }.map { it.name }
            if (names.size > 2) {
                "${names.take(2).joinToString("، ")} و ${names.size - 2} استان دیگر"
            } else {
                names.joinToString("، ")
            }
        } else {
            "انتخاب مکان"
        }
        locationDisplayText = text
    }

    /**
     * Replaces the offer by id wherever it appears. If no list holds it, it is prepended to
     * _offers.
     */
    fun updateOfferInLists(updated: DraretorOffer) {
        var replaced = false
        fun updateList(list: SnapshotStateList<DraretorOffer>) {
            val idx = list.indexOfFirst { it.id == updated.id }
            if (idx != -1) {
                list[idx] = updated
                replaced = true
            }
        }
        updateList(_offers)
        updateList(_requestProposals)
        // Also replace the offer inside the grouped offers
        _groupedOffers.keys.forEach { requestId ->
            val currentList = _groupedOffers[requestId]
            if (currentList != null) {
                val idx = currentList.indexOfFirst { it.id == updated.id }
                if (idx != -1) {
                    // Grouped values are read-only lists, so a copy is edited and written back;
                    // the map write is what notifies observers.
                    val newList = currentList.toMutableList()
                    newList[idx] = updated
                    _groupedOffers[requestId] = newList
                    replaced = true
                }
            }
        }
        if (!replaced) _offers.add(0, updated)
    }

    fun updateProduct(
        productId: Long,
        title: String,
        description: String?,
        category: String?,
        subCategory: String?,
        minOrder: String,
        maxOrder: String?,
        stepCount: String?,
        sellingUnit: String?,
        price: Long?,
        stockStatus: Int,
        tags: List<String>?,
        includedItems: List<String>?,
        extraAttributes: Map<String, String>?,
        imageUris: List<Uri>,
        context: Context,
        onResult: (Product?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                var uploadedImageUrls: List<String>? = null
                // Files upload before the payload is built, so a failed upload ends in
                // onResult(null) and no update is sent.
                if (imageUris.isNotEmpty()) {
                    uploadedImageUrls = draretorRepository.uploadFiles(context, imageUris)
                }

                val updatePayload = mutableMapOf<String, Any?>()
                updatePayload["title"] = title
                updatePayload["body"] = description
                updatePayload["category_id"] = category
                updatePayload["sub_category_id"] = subCategory
                updatePayload["selling_unit"] = sellingUnit
                // Unparsable text gives 1 for min_order ("abc" becomes 1) but null for max_order
                // and step_count.
                updatePayload["min_order"] = minOrder.toIntOrNull() ?: 1
                updatePayload["max_order"] = maxOrder?.toIntOrNull()
                updatePayload["step_count"] = stepCount?.toIntOrNull()
                updatePayload["price"] = price
                updatePayload["stock_status"] = stockStatus
                // Empty collections are sent as null rather than as empty values.
                updatePayload["tags"] = tags?.ifEmpty { null }
                updatePayload["included_items"] = includedItems?.ifEmpty { null }
                updatePayload["extra_attributes"] = extraAttributes?.ifEmpty { null }
                // image_urls is sent only when new images were uploaded.
                uploadedImageUrls?.let { updatePayload["image_urls"] = it }

                val result = draretorRepository.updateProduct(productId, updatePayload)
                if (result != null) {
                    // Lists reload before onResult, so the callback runs after both reloads are
                    // started.
                    loadMyPublishingData()
                    loadProducts()
                    onResult(result)
                } else {
                    onResult(null)
                }
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    fun updateRequest(request: DraretorRequest, imageUris: List<Uri>, context: Context) {
        val index = _myRequests.indexOfFirst { it.id == request.id }
        // Only a request already in _myRequests is updated; any other is ignored.
        if (index == -1) return
        
        // Optimistic Update
        _myRequests[index] = request
        
        viewModelScope.launch {
            try {
                val uploadedImageUrls = if (imageUris.isNotEmpty()) {
                    draretorRepository.uploadFiles(context, imageUris)
                } else null

                val result = draretorRepository.updateRequest(
                    requestId = request.id,
                    title = request.title,
                    body = request.body,
                    categoryId = request.categoryId,
                    subCategoryId = request.subCategoryId,
                    qty = request.qty,
                    budget = request.budgetMax,
                    imageUrls = uploadedImageUrls ?: request.imageUrls
                )
                if (result != null) {
                    loadMyPublishingData()
                }
            } catch (e: Exception) {
            }
        }
    }
}
