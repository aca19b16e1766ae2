package com.draretor.app

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Product
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.data.repository.CategoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    private val draretorRepository: DraretorRepository,
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    // Filter states
    var selectedCategory by mutableStateOf<Category?>(null)
    var selectedSubcategory by mutableStateOf<Category?>(null)
    private var _apiCategories = mutableStateOf<List<Category>>(emptyList())
    var selectedProvinces by mutableStateOf<Set<Int>>(emptySet())
    var selectedCities by mutableStateOf<Set<Int>>(emptySet())
    /**
     * Starts as true, so the first load has no province or city filter.
     */
    var isAllIranSelected by mutableStateOf(true)
    var locationDisplayText by mutableStateOf("کل ایران")
    var minBudgetFilter by mutableStateOf<Long?>(null)
    var maxBudgetFilter by mutableStateOf<Long?>(null)
    var currentSortOrder by mutableStateOf("newest")

    // Requests of the manufacturer and seller tabs
    private val _manufacturerRequests = mutableStateListOf<DraretorRequest>()

    private val _sellerRequests = mutableStateListOf<DraretorRequest>()

    var isLoadingRequests by mutableStateOf(false)
    var isRefreshingRequests by mutableStateOf(false)
    var requestError by mutableStateOf<String?>(null)
    var currentRequestTab by mutableIntStateOf(0) // 0: manufacturer, 1: seller
    private var manufacturerPage = 1
    private var sellerPage = 1
    private var hasMoreManufacturerRequests = true
    private var hasMoreSellerRequests = true

    // Offer states
    private val _offers = mutableStateListOf<DraretorOffer>()

    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    var isLoadingProposals by mutableStateOf(false)
    var proposalError by mutableStateOf<String?>(null)

    // Request editing state
    var isEditingRequest by mutableStateOf(false)
    var requestToEdit by mutableStateOf<DraretorRequest?>(null)

    // Home banners
    val banners = mutableStateListOf<BannerResponse>()

    // Pre-filled data for a new request
    var preFilledRequestData by mutableStateOf<DraretorRequest?>(null)
    var privateRequestRecipient by mutableStateOf<Long?>(null)

    private val _favoriteRequests = mutableStateListOf<DraretorRequest>()

    private val _myRequests = mutableStateListOf<DraretorRequest>()
    var isLoadingMyRequests by mutableStateOf(false)

    var singleRequestDetails by mutableStateOf<DraretorRequest?>(null)

    private val _myProducts = mutableStateListOf<Product>()

    var selectedProduct by mutableStateOf<Product?>(null)
    var isLoadingProductDetails by mutableStateOf(false)
    val productReviews = mutableStateListOf<ReviewResponse>()

    // --- Home Page States ---
    private val _favoriteProducts = mutableStateListOf<Product>()

    private val _followedBusinesses = mutableStateListOf<Business>()

    private val _followers = mutableStateListOf<UserResponse>()

    private val _bestManufacturers = mutableStateListOf<UserResponse>()

    private val _bestSellers = mutableStateListOf<UserResponse>()

    private val favoriteProductIds = mutableStateListOf<Long>()
    private val favoriteRequestIds = mutableStateListOf<String>()

    private val _recentVisits = mutableStateListOf<Business>()

    // --- Notification Page States ---
    private val _notifications = mutableStateListOf<DraretorNotification>()
    private var _unreadNotificationsCount by mutableIntStateOf(0)

    // --- Pull to refresh state ---
    var isRefreshingHome by mutableStateOf(false)

    // --- Selection States ---
    var selectedItems = mutableStateListOf<Long>()

    var selectedProducerId: Long by mutableStateOf(0L)

    init {
        refreshCategories()
        loadHomeData()
    }

    // Offers
    var isLoadingOffers by mutableStateOf(false)

    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    /**
     * Depth-first search that checks a parent before its children and returns the first match. A
     * null children list counts as empty, and null is returned when the id is not found anywhere.
     */
    private fun findCategoryInList(list: List<Category>, id: Long): Category? {
        for (category in list) {
            if (category.id == id) return category
            val children = category.children ?: emptyList()
            val foundInChildren = findCategoryInList(children, id)
            if (foundInChildren != null) return foundInChildren
        }
        return null
    }

    /**
     * tab 0 loads the manufacturer list and any other value loads the seller list. A reset rewinds
     * only that tab's page counter to 1; the other tab keeps its position.
     */
    private suspend fun loadRequestsForTabTask(tab: Int, reset: Boolean, append: Boolean) {
        if (reset) {
            if (tab == 0) manufacturerPage = 1 else sellerPage = 1
        }
        val currentPage = if (tab == 0) manufacturerPage else sellerPage

        // Appending stops once the last page came back short, so no request is sent. Non-append
        // calls always fetch the current page.
        if (append) {
            if (tab == 0 && !hasMoreManufacturerRequests) return
            if (tab == 1 && !hasMoreSellerRequests) return
        }

        // On any failure the list and page counter stay as they were and only requestError is set.
        // The loading flags are not touched here.
        try {
            requestError = null
            val scope = if (tab == 0) "manufacturer" else "seller"
            // With "all Iran" on, no province or city is sent. Otherwise only the first selected
            // province and city go to the server, even when the sets hold several.
            val provinceId = if (isAllIranSelected) null else selectedProvinces.firstOrNull()
            val cityId = if (isAllIranSelected) null else selectedCities.firstOrNull()

            val response = draretorRepository.getRequests(
                scope = scope,
                provinceId = provinceId,
                cityId = cityId,
                isAllIran = if (isAllIranSelected) 1 else 0,
                categoryId = selectedCategory?.id?.toInt(),
                minBudget = minBudgetFilter,
                maxBudget = maxBudgetFilter,
                sortBy = currentSortOrder,
                page = currentPage
            )

            // A full page of 15 means more pages may follow
            if (tab == 0) {
                // Only page 1 replaces the list. Later pages are appended to what is already
                // shown.
                if (currentPage == 1) _manufacturerRequests.clear()
                _manufacturerRequests.addAll(response.data)
                // If page 1 returns 15 items, the counter moves to 2. If page 2 then returns 9,
                // hasMore becomes false and the counter stays at 2.
                hasMoreManufacturerRequests = response.data.size >= 15
                if (hasMoreManufacturerRequests) manufacturerPage++
            } else {
                if (currentPage == 1) _sellerRequests.clear()
                _sellerRequests.addAll(response.data)
                hasMoreSellerRequests = response.data.size >= 15
                if (hasMoreSellerRequests) sellerPage++
            }
        } catch (e: Exception) {
            requestError = "خطا در دریافت اطلاعات"
        }
    }

    /**
     * Each section has its own try, so a failure in one still lets the others load. A list is
     * cleared only after its call succeeds, so the previous data stays on error.
     */
    private suspend fun loadHomeDataTask() {
        try {
            val topProducers = draretorRepository.getTopProducers()
            _bestManufacturers.clear()
            _bestManufacturers.addAll(topProducers)
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error loading top producers: ${e.message}")
        }
        try {
            // Only the first page of the sellers directory is fetched, and at most its first 10
            // entries are kept.
            val response = draretorRepository.getSellersDirectory(null, page = 1)
            _bestSellers.clear()
            _bestSellers.addAll(response.data.take(10))
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error loading top sellers: ${e.message}")
        }
        try {
            val bannerList = draretorRepository.getBanners()
            banners.clear()
            banners.addAll(bannerList)
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error loading banners: ${e.message}")
        }
    }
}
