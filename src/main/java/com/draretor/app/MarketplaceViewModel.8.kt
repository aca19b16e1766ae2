package com.draretor.app

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Product
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    // State for Browsing
    var selectedCategory by mutableStateOf<Category?>(null)
    var selectedSubcategory by mutableStateOf<Category?>(null)
    var selectedProvinces by mutableStateOf<Set<Int>>(emptySet())
    var selectedCities by mutableStateOf<Set<Int>>(emptySet())
    /**
     * Starts true with both location sets empty, so no province or city filter applies until one
     * is chosen.
     */
    var isAllIranSelected by mutableStateOf(true)
    var locationDisplayText by mutableStateOf("کل ایران")
    var minBudgetFilter by mutableStateOf<Long?>(null)
    var maxBudgetFilter by mutableStateOf<Long?>(null)
    var currentSortOrder by mutableStateOf("all")
    var isLoadingRequests by mutableStateOf(false)
    var isRefreshingRequests by mutableStateOf(false)
    var requestError by mutableStateOf<String?>(null)
    var currentRequestTab by mutableIntStateOf(0)


    // Pagination states
    var hasMoreManufacturerRequests: Boolean = false
        /**
         * These are plain fields, not snapshot state, so Compose does not redraw when they change.
         */
        private set
    var hasMoreSellerRequests: Boolean = false
        private set

    // State for Offers
    private val _offers = mutableStateListOf<DraretorOffer>()

    // State for Proposals
    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    var isLoadingProposals by mutableStateOf(false)
    var proposalError by mutableStateOf<String?>(null)

    // States for Request Creation/Editing
    var isEditingRequest by mutableStateOf(false)
    var requestToEdit by mutableStateOf<DraretorRequest?>(null)
    var preFilledRequestData by mutableStateOf<Product?>(null)
    var isLoadingMyRequests by mutableStateOf(false)
    var singleRequestDetails by mutableStateOf<DraretorRequest?>(null)
    var selectedProduct by mutableStateOf<Product?>(null)
    var isLoadingProductDetails by mutableStateOf(false)
    var privateRequestRecipient by mutableStateOf<UserProfile?>(null)

    // State for HomeScreen
    var isRefreshingHome by mutableStateOf(false)

    // State for multi-product order flow
    var selectedItems: SnapshotStateList<SelectedItem> = mutableStateListOf()
    var selectedProducerId by mutableStateOf<Long>(0L)

    // Offers grouped by request
    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()
    var isLoadingOffers by mutableStateOf(false)

    fun rejectProposal(offerId: String, onResult: (Boolean) -> Unit) {
        // Searches the plain offers, the request proposals and every grouped list, and takes the
        // first offer whose id matches; when none matches, nothing changes on screen until the
        // server answers.
        val originalOffer = (_offers + _requestProposals + _groupedOffers.values.flatten())
            .firstOrNull { it.id == offerId }
        // Show the offer as rejected right away; the original is restored if the request fails
        if (originalOffer != null) {
            updateOfferInLists(originalOffer.copy(status = "rejected"))
        }
        viewModelScope.launch {
            try {
                val updatedOffer = draretorRepository.rejectProposal(offerId)
                // On success the server's copy replaces the optimistic one, so any other fields it
                // changed show up too.
                updateOfferInLists(updatedOffer)
                onResult(true)
            } catch (e: Exception) {
                // Rollback only happens when an offer was found and changed before the request.
                if (originalOffer != null) {
                    updateOfferInLists(originalOffer)
                }
                onResult(false)
            }
        }
    }

    fun submitMultiProductProposal(
        producerId: Long,
        description: String,
        context: android.content.Context,
        onResult: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.sendMultiProductProposal(
                    producerId = producerId,
                    description = description,
                    selectedItems = selectedItems, // استفاده از لیست کالاهای انتخابی
                    context = context
                )
                selectedItems.clear() // پاک کردن سبد خرید پس از ثبت موفق
                loadMyOffers() // بارگذاری مجدد پیشنهادها
                onResult(true, null)
            } catch (e: Exception) {
                // On failure selectedItems stays as it is, so the user can retry with the same
                // items and attachments.
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            }
        }
    }

    fun removeItemAttachment(productId: Long, uri: Uri) {
        // Only the first item for this product is touched; an unknown product id is a no-op.
        val itemIndex = selectedItems.indexOfFirst { it.product.id == productId }
        if (itemIndex != -1) {
            selectedItems[itemIndex].attachments.remove(uri)
        }
    }

    /**
     * ارسال پیشنهاد برای یک درخواست
     */
    fun sendProposal(
        requestId: String,
        price: Long,
        wholesalePrice: Long?,
        quantity: Int,
        description: String,
        deliveryTime: String,
        paymentTerms: String?, // not sent to the repository
        productionCapacity: String?,
        deliveryDays: Int?,
        imageUris: List<Uri>,
        context: Context,
        onResult: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            // Clears the previous attempt's error so a stale message is not shown while this one
            // runs.
            proposalError = null
            try {
                // Images are read inside the try, so a failure while reading them ends up in
                // proposalError and the callback just like a network error.
                val imageParts = MediaUtils.createImagesMultipart(context, imageUris, "images[]")

                draretorRepository.sendLegacyProposal(
                    requestId = requestId,
                    price = price,
                    wholesalePrice = wholesalePrice,
                    quantity = quantity,
                    description = description,
                    deliveryTime = deliveryTime,
                    productionCapacity = productionCapacity,
                    deliveryDays = deliveryDays,
                    images = imageParts
                )
                loadMyOffers()
                onResult(true, null)
            } catch (e: Exception) {
                val errorMsg = NetworkErrorHandler.getErrorMessage(e)
                proposalError = errorMsg
                onResult(false, errorMsg)
            }
        }
    }

    /**
     * ارسال سفارش مستقیم
     */
    fun submitDirectOrder(
        productId: Long,
        producerId: Long,
        quantity: Int,
        price: Long,
        deliveryDate: String,
        description: String,
        onResult: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                draretorRepository.placeDirectOrderWithProposal(
                    productId = productId,
                    quantity = quantity,
                    producerId = producerId,
                    price = price,
                    description = description,
                    deliveryDate = deliveryDate
                )

                loadMyOffers()

                // Success returns a fixed message, while failures return the text from
                // NetworkErrorHandler.
                onResult(true, "سفارش شما با موفقیت ثبت و ارسال شد.")
            } catch (e: Exception) {
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            }
        }
    }

    fun submitOffer(offer: DraretorOffer) {
        viewModelScope.launch {
            try {
                // Inserted at index 0 so the newest offer comes first; this changes only the local
                // list and sends nothing to the repository.
                _offers.add(0, offer)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The fields have private setters, so callers update them through these two functions.
     */
    fun setHasMoreManufacturerRequests(hasMore: Boolean) { hasMoreManufacturerRequests = hasMore }
    fun setHasMoreSellerRequests(hasMore: Boolean) { hasMoreSellerRequests = hasMore }
}
