package com.draretor.app

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.repository.DraretorRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {
    // --- Filter States ---
    private val selectedCategoryState = mutableStateOf<Category?>(null)

    private val selectedSubcategoryState = mutableStateOf<Category?>(null)

    // --- API Categories (Dynamic) ---
    private var _apiCategories = mutableStateOf<List<Category>>(emptyList())
    /**
     * The getter reads the state's value, so Compose code that reads it recomposes when the
     * categories are replaced.
     */
    val apiCategories: List<Category> get() = _apiCategories.value

    // --- Location States ---
    private val selectedProvincesState = mutableStateOf<Set<Int>>(emptySet())
    private val selectedCitiesState = mutableStateOf<Set<Int>>(emptySet())
    /**
     * Starts as true while both the province and city sets are empty, so no location filter
     * applies until the user picks one.
     */
    private val isAllIranSelectedState = mutableStateOf(true)

    private val locationDisplayTextState = mutableStateOf("سراسر کشور") // Default text

    private val minBudgetFilterState = mutableStateOf<Long?>(null)
    private val maxBudgetFilterState = mutableStateOf<Long?>(null)

    private val currentSortOrderState = mutableStateOf("newest")

    // --- Pagination & Loading States ---
    private val _manufacturerRequests = mutableStateListOf<DraretorRequest>()
    private val _sellerRequests = mutableStateListOf<DraretorRequest>()

    private val isLoadingRequestsState = mutableStateOf(false)
    private val isRefreshingRequestsState = mutableStateOf(false)
    private val requestErrorState = mutableStateOf<String?>(null)


    private val currentRequestTabState = mutableIntStateOf(0)

    // --- Proposals ---
    private val _offers = mutableStateListOf<DraretorOffer>()
    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    private val isLoadingProposalsState = mutableStateOf(false)
    private val proposalErrorState = mutableStateOf<String?>(null)

    // --- Editing State ---
    private val isEditingRequestState = mutableStateOf(false)
    private val requestToEditState = mutableStateOf<DraretorRequest?>(null)
    val requestToEdit: DraretorRequest? get() = requestToEditState.value

    // --- Banner & Pre-filled Data ---
    val banners = mutableStateListOf<String>()
    private val preFilledRequestDataState = mutableStateOf<Product?>(null)
    val preFilledRequestData: Product? get() = preFilledRequestDataState.value

    // --- Private Recipient State ---
    private val privateRequestRecipientState = mutableStateOf<UserProfile?>(null)

    // --- My Requests State ---
    private val _myRequests = mutableStateListOf<DraretorRequest>()
    private val isLoadingMyRequestsState = mutableStateOf(false)

    // --- Single Request Details State ---
    private val singleRequestDetailsState = mutableStateOf<DraretorRequest?>(null)

    // --- My Products State ---
    private val _myProducts = mutableStateListOf<Product>()

    // --- Product Details State ---
    private val selectedProductState = mutableStateOf<Product?>(null)
    private val isLoadingProductDetailsState = mutableStateOf(false)
    val productReviews = mutableStateListOf<Any>()

    // --- Favorites State ---
    private val _favoriteRequests = mutableStateListOf<DraretorRequest>()
    private val _favoriteProducts = mutableStateListOf<Product>()
    private val _followedBusinesses = mutableStateListOf<PublicProfile>()
    private val _followers = mutableStateListOf<PublicProfile>()

    // --- Best Manufacturers State ---
    private val _bestManufacturers = mutableStateListOf<PublicProfile>()

    // --- Best Sellers State ---
    private val _bestSellers = mutableStateListOf<PublicProfile>()

    val favoriteProductIds = mutableStateListOf<String>()
    val favoriteRequestIds = mutableStateListOf<String>()

    // --- Recent Visits State ---
    private val _recentVisits = mutableStateListOf<DraretorRequest>()

    private val _notifications = mutableStateListOf<DraretorNotification>()

    private val isRefreshingHomeState = mutableStateOf(false)

    /**
     * The private setter stops callers from replacing the list, but they can still add, remove or
     * change its items directly.
     */
    var selectedItems = mutableStateListOf<SelectedItem>()
        private set

    private val selectedProducerIdState = mutableStateOf(-1L)

    private val isLoadingOffersState = mutableStateOf(false)

    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    val bestManufacturers: List<PublicProfile> get() = _bestManufacturers
    val bestSellers: List<PublicProfile> get() = _bestSellers

    val followers: List<PublicProfile> get() = _followers
    val followedBusinesses: List<PublicProfile> get() = _followedBusinesses

    // غیرقابل تغییر (Immutable)
    val manufacturerRequests: List<DraretorRequest> get() = _manufacturerRequests
    val sellerRequests: List<DraretorRequest> get() = _sellerRequests

    // ترکیب دو لیست (Immutable)
    val requests: List<DraretorRequest> get() = (_manufacturerRequests + _sellerRequests)

    val isLoadingRequests: Boolean get() = isLoadingRequestsState.value
    val isRefreshingRequests: Boolean get() = isRefreshingRequestsState.value
    val requestError: String? get() = requestErrorState.value
    val currentRequestTab: Int get() = currentRequestTabState.intValue

    val offers: List<DraretorOffer> get() = _offers
    val groupedOffers: Map<String, List<DraretorOffer>> get() = _groupedOffers
    val isLoadingOffers: Boolean get() = isLoadingOffersState.value

    val requestProposals: List<DraretorOffer> get() = _requestProposals
    val isLoadingProposals: Boolean get() = isLoadingProposalsState.value
    val proposalError: String? get() = proposalErrorState.value

    val isEditingRequest: Boolean get() = isEditingRequestState.value

    val privateRequestRecipient: UserProfile? get() = privateRequestRecipientState.value

    val myRequests: List<DraretorRequest> get() = _myRequests
    val isLoadingMyRequests: Boolean get() = isLoadingMyRequestsState.value

    val singleRequestDetails: DraretorRequest? get() = singleRequestDetailsState.value

    val myProducts: List<Product> get() = _myProducts

    val selectedProduct: Product? get() = selectedProductState.value
    val isLoadingProductDetails: Boolean get() = isLoadingProductDetailsState.value

    val favoriteRequests: List<DraretorRequest> get() = _favoriteRequests
    val favoriteProducts: List<Product> get() = _favoriteProducts

    val recentVisits: List<DraretorRequest> get() = _recentVisits

    val notifications: List<DraretorNotification> get() = _notifications
    val unreadNotificationsCount: Int get() = _unreadNotificationsCount

    val isRefreshingHome: Boolean get() = isRefreshingHomeState.value

    val selectedProducerId: Long get() = selectedProducerIdState.value

    // Sum of price times quantity over the selected items
    val totalPrice: Long
        get() {
            // The total is kept in a Long and an empty selection gives 0. For example, items at
            // 1,500 × 2 and 700 × 1 give 3,700.
            var total = 0L
            for (item in selectedItems) {
                total += item.price * item.quantity
            }
            return total
        }

    // --- Pagination States ---

    var hasMoreManufacturerRequests = true
        private set

    var hasMoreSellerRequests = true
        private set

    // Getters for filters
    val selectedCategory: Category? get() = selectedCategoryState.value
    val selectedSubcategory: Category? get() = selectedSubcategoryState.value
    val selectedProvinces: Set<Int> get() = selectedProvincesState.value
    val selectedCities: Set<Int> get() = selectedCitiesState.value
    val isAllIranSelected: Boolean get() = isAllIranSelectedState.value
    val locationDisplayText: String get() = locationDisplayTextState.value
    val minBudgetFilter: Long? get() = minBudgetFilterState.value
    val maxBudgetFilter: Long? get() = maxBudgetFilterState.value
    val currentSortOrder: String get() = currentSortOrderState.value

    /**
     * دریافت مدت زمان باقی مانده اعتبار
     */
    fun getDaysRemaining(request: DraretorRequest): Int {
        // A server-supplied daysLeft always wins over the local calculation, even if it is
        // negative.
        if (request.daysLeft != null) return request.daysLeft

        // A request with no expiry date is shown as having 30 days left.
        val expiresAt = request.expiresAt ?: return 30
        val now = Date()
        val diffInMillis = expiresAt.time - now.time
        // The Long difference is divided by 86,400,000 ms per day, so partial days are dropped.
        // For example, 36 hours left gives 1, and 20 hours gives 0. A past expiry gives a negative
        // value, which the next line turns into 0.
        val days = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
        return if (days < 0) 0 else days
    }

    /**
     * دریافت گزینه‌های تمدید
     */
    fun getExtensionOptions(requestId: String, onResult: (Map<*, *>?) -> Unit) {
        viewModelScope.launch {
            try {
                val eligibility = draretorRepository.checkRequestExtension(requestId)
                onResult(eligibility)
            } catch (e: Exception) {
                // Any failure is reported as null, so the caller cannot tell a network error from
                // a server refusal.
                onResult(null)
            }
        }
    }

    /**
     * تمدید اعتبار درخواست
     */
    fun extendRequestValidity(requestId: String, type: String, days: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                val updatedRequest = draretorRepository.extendRequestValidity(requestId, type, days)
                // The local lists change only after the server returns the updated request. If the
                // call throws, they stay as they were and the callback gets false.
                updateRequestInLocalLists(updatedRequest)
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * حذف یک درخواست
     */
    fun deleteRequest(requestId: String) {
        // Each list's index and item are captured before anything is removed, so a failed delete
        // can put the item back where it was.
        val manufacturerIdx = _manufacturerRequests.indexOfFirst { it.id == requestId }
        val manufacturerItem = if (manufacturerIdx != -1) _manufacturerRequests[manufacturerIdx] else null

        val sellerIdx = _sellerRequests.indexOfFirst { it.id == requestId }
        val sellerItem = if (sellerIdx != -1) _sellerRequests[sellerIdx] else null

        val myProfileIdx = _myRequests.indexOfFirst { it.id == requestId }
        val myProfileItem = if (myProfileIdx != -1) _myRequests[myProfileIdx] else null

        // The request is removed from the three lists locally before the server call, so it
        // disappears from the screen at once. Only the first match in each list is removed.
        if (manufacturerIdx != -1) _manufacturerRequests.removeAt(manufacturerIdx)
        if (sellerIdx != -1) _sellerRequests.removeAt(sellerIdx)
        if (myProfileIdx != -1) _myRequests.removeAt(myProfileIdx)

        viewModelScope.launch {
            try {
                draretorRepository.deleteRequest(requestId)
            } catch (e: Exception) {
                // Restores the removed items if the server delete throws. The saved index is
                // capped at the current size because the list may have shrunk while the call was
                // pending. For example, index 5 in a list now holding 3 items is re-added at 3,
                // the end.
                if (manufacturerItem != null) _manufacturerRequests.add(manufacturerIdx.coerceAtMost(_manufacturerRequests.size), manufacturerItem)
                if (sellerItem != null) _sellerRequests.add(sellerIdx.coerceAtMost(_sellerRequests.size), sellerItem)
                if (myProfileItem != null) _myRequests.add(myProfileIdx.coerceAtMost(_myRequests.size), myProfileItem)
            }
        }
    }

    /**
     * بارگذاری بهترین تولیدکنندگان
     */
    fun loadBestManufacturers() {
        viewModelScope.launch {
            try {
                val producers: List<PublicProfile> = draretorRepository.getTopProducers()
                // The list is cleared only after the fetch succeeds. A failed load keeps the
                // previous producers on screen instead of leaving an empty list.
                _bestManufacturers.clear()
                _bestManufacturers.addAll(producers)
            } catch (_: Exception) { }
        }
    }

    /**
     * دریافت نام دسته‌بندی از لیست محلی
     */
    fun getCategoryNameFromApi(id: Long): String {
        val allCats = _apiCategories.value
        // The fixed fallback label is returned both for an unknown id and when the categories have
        // not been loaded yet.
        return findCategoryInList(allCats, id)?.displayName ?: "نامشخص"
    }

}
