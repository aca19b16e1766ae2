/*
 * Holds the Compose snapshot state behind the marketplace screens and the coroutines that fill it
 * from DraretorRepository and CategoryRepository. That state covers the search filters, the paged
 * manufacturer and seller request feeds, offers and proposals, notifications, favorites, home
 * lists and a basket of selected products. Public methods launch work in viewModelScope, call the
 * repository and then replace list contents in place. Many actions change local state first, keep
 * the prior value, and put it back if the call throws. Private mutable lists are exposed through
 * read-only getters. Scalar states get explicit setters, so screens observe the state but change
 * it through these methods.
 */
package com.draretor.app

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.Review
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.data.repository.CategoryRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository,
    private val categoryRepository: CategoryRepository
) : ViewModel() {

    // Filter states
    var selectedCategory by mutableStateOf<Category?>(null)
    /**
     * When set, addRequest files a newly created request under this subcategory instead of
     * selectedCategory. It also sends its id as subcategoryId.
     */
    var selectedSubcategory by mutableStateOf<Category?>(null)
    /**
     * The whole category tree, replaced in one assignment by refreshCategoriesTask.
     * getCategoryNameFromApi searches it recursively, so children nested at any depth are found.
     */
    private var _apiCategories = mutableStateOf<List<Category>>(emptyList())
    /**
     * loadRequestsForTabTask sends only firstOrNull() of this set as provinceId, and only while
     * isAllIranSelected is false. Any further ids affect updateLocationText alone.
     */
    var selectedProvinces by mutableStateOf<Set<Int>>(emptySet())
    /**
     * Like selectedProvinces, only one city id reaches the feed request. Every id in the set is
     * used for the location label.
     */
    var selectedCities by mutableStateOf<Set<Int>>(emptySet())
    /**
     * While true, this overrides both id sets: the feed request gets null province and city ids
     * and isAllIran = 1, and updateLocationText shows the fixed all-country label.
     */
    var isAllIranSelected by mutableStateOf(true)
    /**
     * Only updateLocationText computes this text. It does not follow the province, city or
     * all-Iran states by itself, so callers must call updateLocationText after changing them.
     */
    var locationDisplayText by mutableStateOf("کل ایران")
    /**
     * Null means no lower bound. Both budget bounds go unchanged to getRequests as minBudget and
     * maxBudget.
     */
    var minBudgetFilter by mutableStateOf<Long?>(null)
    /**
     * Null means no upper bound. This value is not checked against minBudgetFilter here.
     */
    var maxBudgetFilter by mutableStateOf<Long?>(null)
    /**
     * Sent as sortBy on every feed page request. A change takes effect only when a page is loaded
     * again.
     */
    var currentSortOrder by mutableStateOf("newest")

    // Requests of the manufacturer and seller tabs
    private val _manufacturerRequests = mutableStateListOf<DraretorRequest>()

    /**
     * Feed of tab 1 (seller). The requests getter concatenates it after the manufacturer feed,
     * with no de-duplication by id.
     */
    private val _sellerRequests = mutableStateListOf<DraretorRequest>()

    /**
     * Public only through isLoadingRequests and setLoadingRequests. loadRequestsForTabTask itself
     * never writes this flag.
     */
    private val isLoadingRequestsState = mutableStateOf(false)
    private val isRefreshingRequestsState = mutableStateOf(false)
    /**
     * Shared error slot: the feed loader sets a fixed message, and refreshCategoriesTask writes
     * its category error here too. Either one can overwrite the other.
     */
    private val requestErrorState = mutableStateOf<String?>(null)
    /**
     * setCurrentRequestTab writes this value, and loadRequestsForTab calls it before starting the
     * fetch.
     */
    private val currentRequestTabState = mutableIntStateOf(0) // 0: manufacturer, 1: seller
    /**
     * The next page to fetch for tab 0. It is reset to 1 on refresh and advanced only after a full
     * page arrives. The seller counter below works the same way for tab 1.
     */
    private var manufacturerPage = 1
    private var sellerPage = 1

    // Offer states
    internal val _offers = mutableStateListOf<DraretorOffer>()

    /**
     * Proposals for the one request opened last. loadRequestProposals empties this list before
     * fetching, so proposals of a previous request are not shown meanwhile.
     */
    private val _requestProposals = mutableStateListOf<DraretorOffer>()
    /**
     * Written through setLoadingProposals; loadRequestProposals sets it around its fetch.
     */
    private val isLoadingProposalsState = mutableStateOf(false)
    private val proposalErrorState = mutableStateOf<String?>(null)

    // Request editing state
    var isEditingRequest by mutableStateOf(false)
    /**
     * Together with isEditingRequest, this chooses between updateRequest and createRequest in
     * addRequest. Both must be set for the update path.
     */
    var requestToEdit by mutableStateOf<DraretorRequest?>(null)

    // Home banners
    val banners = mutableStateListOf<Banner>()

    // Pre-filled data for a new request
    var preFilledRequestData by mutableStateOf<Product?>(null)
    /**
     * Its id, as a string, becomes recipientId when addRequest creates a request. It stays set
     * until reassigned; clearRequestEditState does not touch it.
     */
    var privateRequestRecipient by mutableStateOf<UserProfile?>(null)

    /**
     * toggleFavoriteRequest inserts at the front here on favoriting. updateRequestInLists removes
     * the entry by id on unfavoriting.
     */
    internal val _favoriteRequests = mutableStateListOf<DraretorRequest>()

    /**
     * The third list, besides the two feeds, that request updates, deletes and favorite flags are
     * applied to by id.
     */
    internal val _myRequests = mutableStateListOf<DraretorRequest>()
    private val isLoadingMyRequestsState = mutableStateOf(false)

    /**
     * Set by loadSingleRequest on success and cleared by clearSingleRequestDetails.
     */
    private val singleRequestDetailsState = mutableStateOf<DraretorRequest?>(null)

    /**
     * deleteProduct removes an entry at once and puts it back at the same index if the server call
     * fails.
     */
    private val _myProducts = mutableStateListOf<Product>()

    /**
     * Set by loadProductDetails. It becomes null when a load fails, not only when nothing is
     * selected.
     */
    private val selectedProductState = mutableStateOf<Product?>(null)
    private val isLoadingProductDetailsState = mutableStateOf(false)
    /**
     * Replaced as a whole by loadProductRatings, which submitProductRating calls again after a
     * rating is accepted.
     */
    val productReviews = mutableStateListOf<Review>()

    // --- Home Page States ---
    internal val _favoriteProducts = mutableStateListOf<Product>()

    internal val _followedBusinesses = mutableStateListOf<PublicProfile>()

    /**
     * Filled by loadFollowers with the followers of the given user, or with a null id passed
     * through.
     */
    private val _followers = mutableStateListOf<PublicProfile>()

    /**
     * Filled by both loadHomeDataTask and loadBestManufacturers from getTopProducers. The last one
     * to succeed wins.
     */
    private val _bestManufacturers = mutableStateListOf<PublicProfile>()

    /**
     * At most 10 profiles: the first ten of page 1 of the sellers directory, with no filter.
     */
    private val _bestSellers = mutableStateListOf<PublicProfile>()

    /**
     * toggleFavoriteProduct adds an id only when it is absent, so that path never stores
     * duplicates. The product objects live in _favoriteProducts.
     */
    val favoriteProductIds = mutableStateListOf<Long>()
    /**
     * toggleFavoriteRequest checks contains before adding, so ids stay unique on that path.
     */
    val favoriteRequestIds = mutableStateListOf<String>()

    /**
     * Most recent first. addToRecentVisits caps it at 20 entries.
     */
    private val _recentVisits = mutableStateListOf<DraretorRequest>()

    // --- Notification Page States ---
    private val _notifications = mutableStateListOf<DraretorNotification>()
    /**
     * Starts from the server count in refreshNotificationsTask. The mark-read and delete methods
     * then adjust it locally, never below 0.
     */
    private var _unreadNotificationsCount by mutableIntStateOf(0)

    // --- Pull to refresh state ---
    var isRefreshingHome by mutableStateOf(false)

    // --- Selection States ---
    var selectedItems = mutableStateListOf<SelectedItem>()
        /**
         * Only the reference is fixed. The list is still changed through its methods by
         * toggleProductSelection, the updateItem methods and submitMultiProductProposal.
         */
        private set

    var selectedProducerId: Long by mutableStateOf(0L)

    // Offers
    private val isLoadingOffersState = mutableStateOf(false)

    /**
     * Keyed by request id, as updateOfferInLists names its keys. Values are read-only lists, so
     * every change writes a new list back under the key; that reassignment is what the state map
     * observes.
     */
    private val _groupedOffers = mutableStateMapOf<String, List<DraretorOffer>>()

    // Attribute values typed into the request form, as updateAttributes last received them
    val requestAttributes = mutableStateMapOf<String, String>()

    /**
     * Property initializers above run before this block, and the ones declared further down run
     * after it. Both launches go to viewModelScope, whose Main.immediate dispatcher may run them
     * up to their first suspension while the constructor is still executing.
     */
    init {
        refreshCategories()
        loadHomeData()
    }

    /**
     * Reads the state value, so a composable that reads this getter is recomposed when
     * refreshCategoriesTask replaces the tree.
     */
    val apiCategories: List<Category> get() = _apiCategories.value

    /**
     * These getters return the snapshot lists themselves typed as List, not copies. Readers see
     * later changes, and composition subscribes to them.
     */
    val bestManufacturers: List<PublicProfile> get() = _bestManufacturers
    val bestSellers: List<PublicProfile> get() = _bestSellers

    val followers: List<PublicProfile> get() = _followers
    val followedBusinesses: List<PublicProfile> get() = _followedBusinesses

    // غیرقابل تغییر (Immutable)
    val manufacturerRequests: List<DraretorRequest> get() = _manufacturerRequests
    val sellerRequests: List<DraretorRequest> get() = _sellerRequests

    // ترکیب دو لیست (Immutable)
    val requests: List<DraretorRequest> get() = (_manufacturerRequests + _sellerRequests)

    /**
     * Each of these scalar getters reads the state's value, so reading them in composition
     * subscribes to changes made through the matching setter.
     */
    val isLoadingRequests: Boolean get() = isLoadingRequestsState.value
    val isRefreshingRequests: Boolean get() = isRefreshingRequestsState.value
    val requestError: String? get() = requestErrorState.value
    val currentRequestTab: Int get() = currentRequestTabState.intValue

    /**
     * The same live list that the optimistic offer methods edit in place, not a snapshot copy.
     */
    val offers: List<DraretorOffer> get() = _offers
    /**
     * The live state map. Entries appear and disappear as loadGroupedOffers, deleteOffer and
     * updateOfferInLists write it.
     */
    val groupedOffers: Map<String, List<DraretorOffer>> get() = _groupedOffers
    val isLoadingOffers: Boolean get() = isLoadingOffersState.value

    val requestProposals: List<DraretorOffer> get() = _requestProposals
    val isLoadingProposals: Boolean get() = isLoadingProposalsState.value
    val proposalError: String? get() = proposalErrorState.value

    val myRequests: List<DraretorRequest> get() = _myRequests
    val isLoadingMyRequests: Boolean get() = isLoadingMyRequestsState.value

    /**
     * Null both before any load and after clearSingleRequestDetails. A failed loadSingleRequest
     * leaves the previous value.
     */
    val singleRequestDetails: DraretorRequest? get() = singleRequestDetailsState.value

    val myProducts: List<Product> get() = _myProducts

    val selectedProduct: Product? get() = selectedProductState.value
    val isLoadingProductDetails: Boolean get() = isLoadingProductDetailsState.value

    val favoriteRequests: List<DraretorRequest> get() = _favoriteRequests
    val favoriteProducts: List<Product> get() = _favoriteProducts

    val recentVisits: List<DraretorRequest> get() = _recentVisits

    val notifications: List<DraretorNotification> get() = _notifications
    val unreadNotificationsCount: Int get() = _unreadNotificationsCount

    // The fixed province and city catalogue, for the location filters
    val provinces: List<Province> get() = iranProvinces

    // Sum of price times quantity over the selected items
    val totalPrice: Long
        get() {
            // Computed again on each read, with no caching. For example, items priced 12000 × 3
            // and 5000 × 2 give 36000 + 10000 = 46000. Long arithmetic has no overflow check.
            var total = 0L
            for (item in selectedItems) {
                total += item.price * item.quantity
            }
            return total
        }

    // --- Pagination States ---

    var hasMoreManufacturerRequests = true
        /**
         * Starts true so the first load-more on a tab is not blocked. loadRequestsForTabTask sets
         * it from the size of each page.
         */
        private set

    var hasMoreSellerRequests = true
        private set

    /**
     * These public setters let callers outside the class change the flags even though their
     * property setters are private.
     */
    fun setHasMoreManufacturerRequests(hasMore: Boolean) { hasMoreManufacturerRequests = hasMore }
    fun setHasMoreSellerRequests(hasMore: Boolean) { hasMoreSellerRequests = hasMore }

    // Setters for the state that the getters above expose read-only
    fun setLoadingRequests(loading: Boolean) { isLoadingRequestsState.value = loading }
    fun setRefreshingRequests(refreshing: Boolean) { isRefreshingRequestsState.value = refreshing }
    fun setRequestError(error: String?) { requestErrorState.value = error }
    fun setCurrentRequestTab(tabIndex: Int) { currentRequestTabState.intValue = tabIndex }
    fun setLoadingOffers(loading: Boolean) { isLoadingOffersState.value = loading }
    fun setLoadingProposals(loading: Boolean) { isLoadingProposalsState.value = loading }
    fun setProposalError(error: String?) { proposalErrorState.value = error }
    fun setLoadingMyRequests(loading: Boolean) { isLoadingMyRequestsState.value = loading }
    fun setSingleRequestDetails(request: DraretorRequest?) { singleRequestDetailsState.value = request }
    fun setSelectedProduct(product: Product?) { selectedProductState.value = product }
    fun setLoadingProductDetails(loading: Boolean) { isLoadingProductDetailsState.value = loading }

    /**
     * Forgets the request detail when its screen closes, so the next screen does not show it.
     */
    fun clearSingleRequestDetails() {
        // The same as setSingleRequestDetails(null). Lists that hold the request keep their
        // copies.
        setSingleRequestDetails(null)
    }

    /**
     * Depth-first, parent before children, returning the first category whose id matches. Null
     * children count as empty. For example, looking for 12 in [5 → [9, 12]] checks 5, then 9, then
     * returns 12.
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
     * Fetches one page of the feed for tab 0 (manufacturer) or any other tab (seller) with the
     * current filters. reset sets the page counter to 1 before it is read. append returns early
     * once a tab has no more pages; non-append calls ignore that flag. Errors leave the list and
     * page counter unchanged and set a fixed message in requestError.
     */
    internal suspend fun loadRequestsForTabTask(tab: Int, reset: Boolean, append: Boolean = false) {
        if (reset) {
            // This must come before currentPage is read below, or a refresh would fetch the page
            // after the last one loaded.
            if (tab == 0) manufacturerPage = 1 else sellerPage = 1
        }
        val currentPage = if (tab == 0) manufacturerPage else sellerPage

        if (append) {
            if (tab == 0 && !hasMoreManufacturerRequests) return
            if (tab == 1 && !hasMoreSellerRequests) return
        }

        try {
            setRequestError(null)
            // The tab index only selects this scope string and which list and counter receive the
            // page.
            val scope = if (tab == 0) "manufacturer" else "seller"
            // Only one province and one city are sent, and only while all-Iran is off. Extra
            // selections do not narrow the results.
            val provinceId = if (isAllIranSelected) null else selectedProvinces.firstOrNull()
            val cityId = if (isAllIranSelected) null else selectedCities.firstOrNull()

            // Only selectedCategory is sent, narrowed from Long to Int; selectedSubcategory does
            // not filter the feed.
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
                // Clearing only after the response arrives keeps the old items on screen during a
                // refresh, and leaves them there if the fetch throws.
                if (currentPage == 1) _manufacturerRequests.clear()
                _manufacturerRequests.addAll(response.data)
                // For example, page 1 with 15 items sets the flag and moves to page 2. Page 2 with
                // 7 items is appended, clears the flag, and the counter stays at 2.
                hasMoreManufacturerRequests = response.data.size >= 15
                if (hasMoreManufacturerRequests) manufacturerPage++
            } else {
                if (currentPage == 1) _sellerRequests.clear()
                _sellerRequests.addAll(response.data)
                hasMoreSellerRequests = response.data.size >= 15
                if (hasMoreSellerRequests) sellerPage++
            }
        } catch (e: Exception) {
            // The exception detail is not kept. Callers only see this fixed message and a cleared
            // error on the next attempt.
            setRequestError("خطا در دریافت اطلاعات")
        }
    }

    /**
     * Loads top producers, top sellers and banners one after another. Each has its own try, so one
     * failing source does not stop the others. Each list is cleared only after its own fetch
     * returns, so a failure keeps the previous contents.
     */
    internal suspend fun loadHomeDataTask() {
        try {
            val topProducers = draretorRepository.getTopProducers()
            _bestManufacturers.clear()
            _bestManufacturers.addAll(topProducers)
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error loading top producers: ${e.message}")
        }
        try {
            // The null filter and page 1 fetch the unfiltered directory. Only the first 10 entries
            // are kept.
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

    /**
     * Asks the repository to refresh, then takes the first value of its categories flow; first()
     * suspends until one is emitted. Failures go into requestError through NetworkErrorHandler,
     * and the old tree stays.
     */
    internal suspend fun refreshCategoriesTask() {
        try {
            categoryRepository.refreshCategories()
            val categories = categoryRepository.getCategories().first()
            _apiCategories.value = categories
        } catch (e: Exception) {
            val msg = NetworkErrorHandler.getErrorMessage(e)
            setRequestError(msg)
        }
    }

    internal suspend fun refreshNotificationsTask() {
        try {
            // The count is written before the list is fetched. If getNotifications then throws,
            // the new count sits next to the old list.
            _unreadNotificationsCount = draretorRepository.getUnreadNotificationsCount()
            val response = draretorRepository.getNotifications()
            _notifications.clear()
            // A null data field leaves the list empty, because it was already cleared above.
            response.data?.let { _notifications.addAll(it) }
        } catch (e: Exception) {
            Log.e("DRARETOR_DEBUG", "Error refreshing notifications: ${e.message}")
        }
    }

    /**
     * Unlike the updateItem methods, this changes the item's attachments collection in place
     * instead of copying the item. A missing product or a Uri already attached is ignored.
     */
    fun addItemAttachment(productId: Long, uri: Uri) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1 && !selectedItems[index].attachments.contains(uri)) {
            selectedItems[index].attachments.add(uri)
        }
    }

    /**
     * Replaces the first entry with the same id in each of the two feeds and _myRequests. A
     * request not already in a list is not added to it.
     */
    private fun updateRequestInAllLists(request: DraretorRequest) {
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == request.id }
            if (index != -1) {
                list[index] = request
            }
        }
    }

    /**
     * Copies each listed entry with only isFavorited changed, leaving its other fields as they
     * were. Favoriting never adds to _favoriteRequests here; toggleFavoriteRequest does that.
     */
    internal fun updateRequestInLists(requestId: String, isFavorite: Boolean) {
        // Actualizar solicitud en todas las listas
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == requestId }
            if (index != -1) {
                val r = list[index]
                list[index] = r.copy(isFavorited = isFavorite)
            }
        }

        // Unfavoriting also drops the request from _favoriteRequests, so the favorites screen does
        // not keep showing it.
        if (!isFavorite) {
            _favoriteRequests.removeIf { it.id == requestId }
        }
    }

    /**
     * Used by extendRequestValidity to put the server's extended request into each list that
     * already holds it.
     */
    private fun updateRequestInLocalLists(request: DraretorRequest) {
        // Función helper para actualizar solicitud en todas las listas
        val lists = listOf(_manufacturerRequests, _sellerRequests, _myRequests)
        lists.forEach { list ->
            val index = list.indexOfFirst { it.id == request.id }
            if (index != -1) {
                list[index] = request
            }
        }
    }

    /**
     * Looks for the offer in _offers, then proposals, then grouped offers, and shows the first
     * match as accepted at once. The server's copy replaces it on success, and the saved copy
     * comes back on failure. If no local copy exists there is no optimistic change, and
     * updateOfferInLists adds the server copy to the top of _offers.
     */
    fun acceptProposal(offerId: String, onResult: (Boolean) -> Unit) {
        val all = (_offers + _requestProposals + _groupedOffers.values.flatten())
        val localOffer = all.find { it.id == offerId }

        // 1. Actualización optimista instantánea
        localOffer?.let {
            updateOfferInLists(it.copy(status = "accepted"))
        }

        viewModelScope.launch {
            try {
                // 2. Llamada a la API
                val updatedOffer = draretorRepository.acceptProposal(offerId)

                // 3. Confirmación desde el servidor (datos frescos)
                updateOfferInLists(updatedOffer)

                onResult(true)
            } catch (e: Exception) {
                // 4. Revertir si hay error
                localOffer?.let { updateOfferInLists(it) }
                onResult(false)
            }
        }
    }

    /**
     * loadProductDetails starts its own coroutine, so onResult(true) fires before the reloaded
     * product arrives. A failed reload does not change the result reported here.
     */
    fun addComment(productId: Long, content: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.addComment(productId, content)

                // Recargar los detalles del producto desde el backend
                loadProductDetails(productId)

                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Publishes a new product as multipart form fields plus image files, through runAddProduct.
     * subcategoryId is the category the product is filed under.
     */
    fun addProduct(
        name: String,
        price: String?,
        unit: String?,
        productCode: String?,
        minOrderQty: String,
        maxOrderQty: String?,
        stock: String?,
        description: String?,
        catalogId: Long?,
        subcategoryId: Int,
        colors: List<String>?,
        sizes: List<String>?,
        imageUris: List<Uri>,
        context: Context,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The positional order passes context before imageUris, the reverse of this method's
            // parameters. It has to match runAddProduct's parameter order.
            runAddProduct(
                name, price, unit, productCode, minOrderQty, maxOrderQty, stock, description,
                catalogId, subcategoryId, colors, sizes, context, imageUris, onResult
            )
        }
    }

    /**
     * Builds an attribute map whose keys depend on the type. PRODUCT gets product fields; every
     * other type takes the service branch. It then updates the request being edited or creates a
     * new one, and reports the result or the exception through onResult. Edit state is left as it
     * is afterwards.
     */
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
                // Images go as multipart parts, one "images[]" part per Uri, as the request
                // endpoints take them. Images that cannot be read are skipped.
                val imageParts = MediaUtils.createImagesMultipart(context, imageUris, "images[]")

                // Values may be null, for example budget when no budgetRange was given. The map is
                // sent as the request's attributes.
                val reqMap = mutableMapOf<String, Any?>()

                reqMap["title"] = title
                reqMap["description"] = description

                // Quantities go to the server as Double, for example 50 becomes 50.0.
                val maxAmount: Double = quantityMax.toDouble()
                val minAmount: Double = quantityMin.toDouble()

                if (type == RequestType.PRODUCT) {
                    reqMap["quantity_min"] = minAmount
                    reqMap["quantity_max"] = maxAmount
                    reqMap["budget"] = budgetRange
                    reqMap["delivery_location"] = deliveryRegion
                    // Defaults to an empty map so the spec_values key is always present for
                    // product requests.
                    reqMap["spec_values"] = attributes ?: emptyMap<String, Any>()
                    reqMap["type"] = "product"
                } else {
                    reqMap["quantity_min"] = quantityMin.toDouble()
                    reqMap["quantity_max"] = quantityMax.toDouble()
                    reqMap["budget"] = budgetRange
                    reqMap["service_type"] = title
                    // With no delivery region, the localized remote label is sent instead of null.
                    reqMap["location"] = deliveryRegion ?: context.getString(R.string.label_remote)
                    reqMap["duration"] = specifications
                    reqMap["availability"] = capacity
                    // An empty minOrder is sent as "1". createRequest below still receives the raw
                    // minOrder string.
                    reqMap["min_order"] = if (minOrder.isNotEmpty()) minOrder else "1"
                    reqMap["is_verified"] = isVerified
                    reqMap["lead_time"] = leadTime
                    reqMap["shipping"] = shipping
                    reqMap["is_urgent"] = isUrgent
                    reqMap["type"] = "service"
                    // The category key carries timeFrame, or "service" when timeFrame is blank or
                    // only whitespace.
                    reqMap["category"] = timeFrame.ifBlank { "service" }
                }

                // Set for both branches. createRequest also receives only the first of these ids
                // as cityId.
                reqMap["city_ids"] = cityIds

                // This update-or-create choice rests on the edit state that clearRequestEditState
                // resets. The map above travels as the request's attributes; the category is the
                // one selected here, the subcategory when there is one.
                val response = if (isEditingRequest && requestToEdit != null) {
                    // Only title, description and attributes are replaced on the copy. Every other
                    // field of the request being edited goes to the server unchanged.
                    draretorRepository.updateRequest(
                        requestToEdit!!.copy(title = title, description = description, attributes = reqMap),
                        imageParts
                    )
                } else {
                    // The category sent is the subcategory when set, else the category, else 0.
                    // For example, category 4 with subcategory 17 sends categoryId 17 and
                    // subcategoryId 17. The budget prefers budgetRange over budget.
                    draretorRepository.createRequest(
                        title = title,
                        description = description,
                        categoryId = (selectedSubcategory ?: selectedCategory)?.id?.toInt() ?: 0,
                        subcategoryId = selectedSubcategory?.id?.toInt(),
                        stateId = null,
                        cityId = cityIds.firstOrNull(),
                        budget = budgetRange ?: budget,
                        wholesalePrice = null,
                        wholesaleMinOrder = null,
                        attributes = reqMap,
                        quantity = quantity,
                        timeFrame = timeFrame,
                        senderType = if (type == RequestType.PRODUCER_REQUEST) "manufacturer" else "seller",
                        productNames = productNames,
                        specifications = specifications,
                        minOrder = minOrder,
                        capacity = capacity,
                        canCustomProduce = null,
                        leadTime = leadTime,
                        shipping = shipping,
                        isAllIran = null,
                        isPrivate = isPrivate,
                        recipientId = privateRequestRecipient?.id?.toString(),
                        requestType = requestType,
                        totalQuantity = expectedMax,
                        minQuantityPerSupplier = expectedMin,
                        allowSplitOrder = null,
                        images = imageParts
                    )
                }

                // Neither the feeds nor _myRequests receive the new or updated request here; the
                // caller gets it through onResult.
                onResult(response, null)

            } catch (e: Exception) {
                onResult(null, e)
            }
        }
    }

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
            // The list grows by one entry at a time, so removing one trailing entry keeps it at
            // 20.
            _recentVisits.removeAt(_recentVisits.lastIndex)
        }
    }

    /**
     * Clears the lists tied to the signed-in user. The feeds, banners, best lists, recent visits,
     * selection basket and filters are kept.
     */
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
        _unreadNotificationsCount = 0
    }

    fun clearRecentVisits() {
        _recentVisits.clear()
    }

    fun clearRequestEditState() {
        // Resetting both fields sends the next addRequest to createRequest. preFilledRequestData
        // is cleared too, but privateRequestRecipient is not.
        isEditingRequest = false
        requestToEdit = null
        preFilledRequestData = null
    }

    fun clearRequestProposals() {
        _requestProposals.clear()
    }

    /**
     * Only calls the server; no local offer or negotiation state changes, so callers reload what
     * they show.
     */
    fun confirmPrice(negotiationId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                draretorRepository.confirmPrice(negotiationId)
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * Removes the notification at once, and lowers the unread count if it was unread. If the
     * delete fails, the item goes back at its old index, clamped to the current size, and the
     * count returns to its value from before the call.
     */
    fun deleteNotification(id: String) {
        val idx = _notifications.indexOfFirst { it.id == id }
        if (idx == -1) return
        val backup = _notifications[idx]
        val unreadBackup = _unreadNotificationsCount
        
        _notifications.removeAt(idx)
        if (!backup.isRead) {
            _unreadNotificationsCount = (_unreadNotificationsCount - 1).coerceAtLeast(0)
        }
        
        viewModelScope.launch {
            try {
                draretorRepository.deleteNotification(id)
            } catch (e: Exception) {
                _notifications.add(idx.coerceAtMost(_notifications.size), backup)
                _unreadNotificationsCount = unreadBackup
            }
        }
    }

    /**
     * Removes the offer from _offers, proposals and the first group that contains it. A 404 from
     * the server counts as success. On any other failure each removed copy returns to the front of
     * its list rather than its old place, and the group gets back its original list.
     */
    fun deleteOffer(offerId: String, onResult: () -> Unit = { deleteOfferUnit() }) {
        // Optimistic UI update
        val wasInOffers = _offers.find { it.id == offerId }
        val wasInProposals = _requestProposals.find { it.id == offerId }
        val backupOffer = wasInOffers ?: wasInProposals
        
        // Only the first group holding the id is found and changed. Another group holding the same
        // id keeps it.
        val originalGroupedEntry = _groupedOffers.entries.find { it.value.any { o -> o.id == offerId } }
        
        _offers.removeIf { it.id == offerId }
        _requestProposals.removeIf { it.id == offerId }
        
        if (originalGroupedEntry != null) {
            val local = originalGroupedEntry.value.filter { it.id != offerId }
            // An emptied group's key is removed instead of keeping an empty list.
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
                        // Each copy goes back at the top of the list it came from.
                        // The contains check avoids a second copy if it reappeared meanwhile.
                        if (!_offers.contains(it) && !_requestProposals.contains(it)) {
                            wasInOffers?.let { o -> _offers.add(0, o) }
                            wasInProposals?.let { p -> _requestProposals.add(0, p) }
                        }
                    }
                    originalGroupedEntry?.let {
                        _groupedOffers[it.key] = it.value
                    }
                }
            }
        }
    }

    /**
     * Removes the product at once and puts it back at its old index, clamped to the list size, if
     * the server delete throws. Success needs no further step.
     */
    fun deleteProduct(productId: Long) {
        val idx = _myProducts.indexOfFirst { it.id == productId }
        if (idx == -1) return
        val backup = _myProducts[idx]
        _myProducts.removeAt(idx)
        
        viewModelScope.launch {
            try {
                draretorRepository.deleteProduct(productId)
            } catch (e: Exception) {
                _myProducts.add(idx.coerceAtMost(_myProducts.size), backup)
            }
        }
    }

    /**
     * دریافت مدت زمان باقی مانده اعتبار
     */
    fun getDaysRemaining(request: DraretorRequest): Int {
        // The server's daysLeft wins. Without an expiry, 30 is assumed. Otherwise the milliseconds
        // left are divided by 86,400,000 with truncation: 36 hours ahead gives 1, and a past
        // expiry gives 0.
        if (request.daysLeft != null) return request.daysLeft

        val expiresAt = request.expiresAt ?: return 30
        val now = Date()
        val diffInMillis = expiresAt.time - now.time
        val days = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()
        return if (days < 0) 0 else days
    }

    /**
     * دریافت گزینه‌های تمدید
     */
    fun getExtensionOptions(requestId: String, onResult: (Map<*, *>?) -> Unit) {
        // Passes the raw eligibility map through unchanged, or null on any failure. Callers must
        // read its keys themselves.
        viewModelScope.launch {
            try {
                val eligibility = draretorRepository.checkRequestExtension(requestId)
                onResult(eligibility)
            } catch (e: Exception) {
                onResult(null)
            }
        }
    }

    /**
     * تمدید اعتبار درخواست
     */
    fun extendRequestValidity(requestId: String, type: String, days: Int, onResult: (Boolean) -> Unit) {
        // On success the server's request replaces the listed copies. On failure nothing local has
        // changed, so there is nothing to undo.
        viewModelScope.launch {
            try {
                val updatedRequest = draretorRepository.extendRequestValidity(requestId, type, days)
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
        // Indices in each of the three lists are found before anything is removed, so each list is
        // handled on its own. A failed delete puts each item back at its old index, clamped to the
        // current size.
        val manufacturerIdx = _manufacturerRequests.indexOfFirst { it.id == requestId }
        val manufacturerItem = if (manufacturerIdx != -1) _manufacturerRequests[manufacturerIdx] else null

        val sellerIdx = _sellerRequests.indexOfFirst { it.id == requestId }
        val sellerItem = if (sellerIdx != -1) _sellerRequests[sellerIdx] else null

        val myProfileIdx = _myRequests.indexOfFirst { it.id == requestId }
        val myProfileItem = if (myProfileIdx != -1) _myRequests[myProfileIdx] else null

        if (manufacturerIdx != -1) _manufacturerRequests.removeAt(manufacturerIdx)
        if (sellerIdx != -1) _sellerRequests.removeAt(sellerIdx)
        if (myProfileIdx != -1) _myRequests.removeAt(myProfileIdx)

        viewModelScope.launch {
            try {
                draretorRepository.deleteRequest(requestId)
            } catch (e: Exception) {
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
        // Fetches the same data as loadHomeDataTask. A failure keeps the current list and reports
        // nothing.
        viewModelScope.launch {
            try {
                val producers: List<PublicProfile> = draretorRepository.getTopProducers()
                _bestManufacturers.clear()
                _bestManufacturers.addAll(producers)
            } catch (_: Exception) { }
        }
    }

    /**
     * دریافت نام دسته‌بندی از لیست محلی
     */
    fun getCategoryNameFromApi(id: Int): String {
        // Searches the tree already loaded. It returns the fixed unknown label when the id is
        // missing or the categories have not arrived yet.
        val allCats = _apiCategories.value
        return findCategoryInList(allCats, id.toLong())?.displayName ?: "نامشخص"
    }

    /**
     * The loading flag is set inside the coroutine and reset in finally, so it is cleared on
     * failure too. Failures keep the current list.
     */
    fun loadMyRequests() {
        viewModelScope.launch {
            setLoadingMyRequests(true)
            try {
                val res = draretorRepository.getMyRequests()
                _myRequests.apply { clear(); addAll(res) }
            } catch (_: Exception) {
                // Errors are ignored
            } finally {
                setLoadingMyRequests(false)
            }
        }
    }

    fun loadHomeData() {
        viewModelScope.launch { loadHomeDataTask() }
    }

    /**
     * The id, null included, goes straight to getMyFollowers. The list changes only after a
     * successful fetch.
     */
    fun loadFollowers(userId: Long? = null) {
        viewModelScope.launch {
            try {
                val res = draretorRepository.getMyFollowers(userId)
                _followers.apply { clear(); addAll(res) }
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error loading followers: ${e.message}")
            }
        }
    }

    /**
     * Same source and limit of 10 as the sellers step of loadHomeDataTask. Failures keep the
     * current list.
     */
    fun loadBestSellers() {
        viewModelScope.launch {
            try {
                val res = draretorRepository.getSellersDirectory(null, page = 1)
                _bestSellers.apply { clear(); addAll(res.data.take(10)) }
            } catch (_: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * Clear and putAll run only after the fetch returns, so the map is never left half filled by a
     * failure.
     */
    fun loadGroupedOffers() {
        viewModelScope.launch {
            try {
                val grouped = draretorRepository.getGroupedOffers()
                _groupedOffers.clear()
                _groupedOffers.putAll(grouped)
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error loading grouped offers: ${e.message}")
            }
        }
    }

    fun loadMyOffers() {
        viewModelScope.launch { refreshOffers() }
    }

    /**
     * Shared by loadMyOffers and refreshHomeData. The finally block resets the loading flag
     * whether the fetch succeeded or not.
     */
    private suspend fun refreshOffers() {
        setLoadingOffers(true)
        try {
            val res = draretorRepository.getOffers()
            _offers.apply { clear(); addAll(res) }
        } catch (e: Exception) {
            Log.e("DRARETOR_OFFERS", "Failed to load offers: ${NetworkErrorHandler.getErrorMessage(e)}", e)
        } finally {
            setLoadingOffers(false)
        }
    }

    fun loadProductRatings(productId: Long) {
        viewModelScope.launch {
            try {
                val ratings = draretorRepository.getProductRatings(productId)
                productReviews.apply { clear(); addAll(ratings) }
            } catch (e: Exception) {
                // Errors are ignored
            }
        }
    }

    /**
     * A failure sets the selected product to null rather than keeping the previous one, so the
     * screen shows no stale product.
     */
    fun loadProductDetails(productId: Long) {
        viewModelScope.launch {
            setLoadingProductDetails(true)
            try {
                setSelectedProduct(draretorRepository.getProductDetails(productId))
            } catch (e: Exception) {
                setSelectedProduct(null)
            } finally {
                setLoadingProductDetails(false)
            }
        }
    }

    /**
     * Loads the home feed of one tab (0: manufacturer requests, any other: seller requests). A
     * refresh starts again from page 1; loadMore appends the next page.
     */
    fun loadRequestsForTab(
        tabIndex: Int,
        isRefresh: Boolean,
        loadMore: Boolean = false
    ) {
        // Set before the launch, so the tab change is visible before any page arrives.
        setCurrentRequestTab(tabIndex)
        viewModelScope.launch {
            runLoadRequestsForTab(isRefresh, loadMore, tabIndex)
        }
    }

    /**
     * Clears, resets the error and raises the loading flag before fetching, so a failure leaves an
     * empty list with the error set.
     */
    fun loadRequestProposals(requestId: String) {
        viewModelScope.launch {
            _requestProposals.clear()
            setProposalError(null)
            setLoadingProposals(true)
            try {
                val fetchedProposals: List<DraretorOffer> = draretorRepository.getRequestProposals(requestId)
                _requestProposals.addAll(fetchedProposals)
            } catch (e: Exception) {
                setProposalError("خطا در بارگذاری پیشنهادها")
            } finally {
                setLoadingProposals(false)
            }
        }
    }

    /**
     * updateOfferInLists puts the loaded offer into every list holding it, or at the top of
     * _offers when none does. Failure only calls onResult(null).
     */
    fun loadSingleOffer(offerId: String, onResult: (DraretorOffer?) -> Unit = { onSingleOfferLoaded(it) }) {
        viewModelScope.launch {
            try {
                val detail: DraretorOffer = draretorRepository.getOfferDetails(offerId)
                updateOfferInLists(detail)
                onResult(detail)
            } catch (_: Exception) {
                onResult(null)
            }
        }
    }

    /**
     * The detail state is set before the lists are patched. Both happen only on success, and only
     * lists already holding the id change.
     */
    fun loadSingleRequest(requestId: String, onResult: (DraretorRequest?) -> Unit = { onSingleRequestLoaded(it) }) {
        viewModelScope.launch {
            try {
                val detail: DraretorRequest = draretorRepository.getRequestDetails(requestId)

                setSingleRequestDetails(detail)

                updateRequestInAllLists(detail)
                onResult(detail)
            } catch (_: Exception) {
                onResult(null)
            }
        }
    }

    /**
     * Marks every unread notification read and zeroes the count at once, keeping the unread
     * originals by id. If the server call fails, each original returns to wherever its id now sits
     * and the count goes back to its earlier value.
     */
    fun markAllNotificationsAsRead() {
        val unreadItems = _notifications.filter { !it.isRead }
        if (unreadItems.isEmpty()) return

        val originals = unreadItems.map { it.id to it }
        val oldUnreadCount = _unreadNotificationsCount

        unreadItems.forEach { notification ->
            val index = _notifications.indexOfFirst { it.id == notification.id }
            if (index != -1) {
                _notifications[index] = notification.withReadState(true)
            }
        }
        _unreadNotificationsCount = 0

        viewModelScope.launch {
            try {
                draretorRepository.markAllNotificationsAsRead()
            } catch (e: Exception) {
                // Roll back the optimistic update
                originals.forEach { (id, orig) ->
                    val index = _notifications.indexOfFirst { it.id == id }
                    if (index != -1) _notifications[index] = orig
                }
                _unreadNotificationsCount = oldUnreadCount
            }
        }
    }

    /**
     * Works like markAllNotificationsAsRead, but no count is kept. The id and original pairs are
     * both handed to runMarkAllOffersAsRead and used to undo the change if it throws.
     */
    fun markAllOffersAsRead() {
        val unread = _offers.filter { !it.isRead }
        if (unread.isEmpty()) return

        val originals = unread.map { it.id to it }
        unread.forEach { o ->
            val idx = _offers.indexOfFirst { it.id == o.id }
            if (idx != -1) _offers[idx] = o.copy(isRead = true)
        }
        viewModelScope.launch {
            try {
                // The server marks offers read one id at a time
                runMarkAllOffersAsRead(originals)
            } catch (_: Exception) {
                originals.forEach { (id, orig) ->
                    val idx = _offers.indexOfFirst { it.id == id }
                    if (idx != -1) _offers[idx] = orig
                }
            }
        }
    }

    /**
     * An unknown id or one already read sends nothing. On failure, the notification and the count
     * are restored only if the id is still listed.
     */
    fun markNotificationAsRead(id: String) {
        val index = _notifications.indexOfFirst { it.id == id }
        if (index == -1) return

        val notification = _notifications[index]
        if (notification.isRead) return

        _notifications[index] = notification.withReadState(true)
        val oldUnreadCount = _unreadNotificationsCount
        _unreadNotificationsCount = (_unreadNotificationsCount - 1).coerceAtLeast(0)

        viewModelScope.launch {
            try {
                draretorRepository.markNotificationAsRead(id)
            } catch (e: Exception) {
                // Roll back the optimistic update
                val retryIndex = _notifications.indexOfFirst { it.id == id }
                if (retryIndex != -1) {
                    _notifications[retryIndex] = notification
                    _unreadNotificationsCount = oldUnreadCount
                }
            }
        }
    }

    // ==========================================
    // 4. LÓGICA DE NEGOCIO (UI ACTIONS)
    // ==========================================

    /**
     * Marca una oferta como leída, primero en local y luego en el servidor.
     */
    fun markOfferAsRead(offerId: String) {
        // 1. Encontrar la oferta en la lista local
        val index = _offers.indexOfFirst { it.id == offerId }
        // 2. Solo llamar al servidor si no estaba ya leída
        if (index != -1 && !_offers[index].isRead) {
            // Kept before the local change so a failed server call can put this exact copy back.
            val original = _offers[index]
            // 3. Actualizar localmente para que se oculte el círculo rojo
            _offers[index] = _offers[index].copy(isRead = true)
            viewModelScope.launch {
                try {
                    // 4. Avisar al Backend para que lo marque como visto
                    draretorRepository.markOfferAsRead(offerId)
                } catch (e: Exception) {
                    // 5. Si falla, revertimos para que no quede el "visto" falso
                    val indexToFix = _offers.indexOfFirst { it.id == offerId }
                    if (indexToFix != -1) {
                        _offers[indexToFix] = original
                    }
                }
            }
        }
    }

    /** Prepara la edición de una petición existente */
    // Fíjate que recibe DraretorRequest, no Product
    fun prepareEditRequest(request: DraretorRequest) {
        // preFilledRequestData is left untouched, so a product set earlier by
        // prepareRequestFromProduct stays until clearRequestEditState.
        isEditingRequest = true
        requestToEdit = request
    }

    /** Prepara una nueva petición privada a partir de un anuncio */
    fun prepareRequestFromProduct(product: Product) {
        // Editing is switched off, so the next addRequest creates a new request. The recipient
        // becomes null when the product has no owner.
        preFilledRequestData = product
        isEditingRequest = false
        privateRequestRecipient = product.owner?.toUserProfile() // Convertimos el owner al formato de UserProfile
    }


    /**
     * Nothing local changes. The offer's price is updated only by a later reload, such as
     * loadSingleOffer.
     */
    fun proposePrice(
        offerId: String,
        newPrice: Double,
        note: String?,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Llamada real al Repository
                draretorRepository.proposePrice(offerId, newPrice, note)
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    // ==========================================
    // 5. CARGA DE DATOS (IMPLEMENTACIÓN)
    // ==========================================

    fun refreshCategories() { viewModelScope.launch { refreshCategoriesTask() } }

    /**
     * Failures keep the current list, as the catch block notes. refreshHomeData also runs this
     * same task.
     */
    fun refreshMyProducts() { viewModelScope.launch { refreshMyProductsTask() } }

    private suspend fun refreshMyProductsTask() {
        try {
            val mine = draretorRepository.getMyProducts()
            _myProducts.clear()
            _myProducts.addAll(mine)
        } catch (e: Exception) {
            // Si falla, se conserva la lista actual
        }
    }

    /**
     * Favorite requests only; favoriteRequestIds is not rebuilt from the result.
     */
    fun refreshFavorites() {
        viewModelScope.launch {
            try {
                val favs = draretorRepository.getFavoriteRequests()
                _favoriteRequests.clear()
                _favoriteRequests.addAll(favs)
            } catch (e: Exception) {
                // Si falla, se conserva la lista actual
            }
        }
    }

    fun refreshNotifications() { viewModelScope.launch { refreshNotificationsTask() } }

    /**
     * Called after every favorite and follow toggle. locationId is passed through unchanged.
     */
    fun refreshFavoritesAndFollows(locationId: Long? = null) {
        viewModelScope.launch {
            refreshFavoritesAndFollowsTask(locationId)
        }
    }

    /**
     * The check and the set of isRefreshingHome run with no suspension between them on the main
     * dispatcher, so a second call cannot pass the check. The four tasks run concurrently as
     * children and each catches its own errors. Banners and best lists are not part of this
     * refresh.
     */
    fun refreshHomeData() {
        viewModelScope.launch {
            // No repetir la recarga si ya hay una en marcha
            if (isRefreshingHome) return@launch

            isRefreshingHome = true

            try {
                // Usamos join() para que el Job no termine hasta que TODO esté listo
                val jobs = listOf(
                    launch { refreshCategoriesTask() },
                    launch { refreshMyProductsTask() },
                    launch { refreshOffers()},
                    launch { refreshNotificationsTask() }
                )
                jobs.forEach { it.join() }
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error refreshing home: ${e.message}")
            } finally {
                // Breve retardo antes de terminar la recarga
                delay(500L)
                isRefreshingHome = false
            }
        }
    }

    /**
     * Same pattern as acceptProposal, with status "rejected". The offer is searched in _offers,
     * then proposals, then groups, and the first copy found is restored on failure.
     */
    fun rejectProposal(offerId: String, onResult: (Boolean) -> Unit) {
        val originalOffer = (_offers + _requestProposals + _groupedOffers.values.flatten())
            .firstOrNull { it.id == offerId }
        // Show the offer as rejected right away; the original is restored if the request fails
        if (originalOffer != null) {
            updateOfferInLists(originalOffer.copy(status = "rejected"))
        }
        viewModelScope.launch {
            try {
                val updatedOffer = draretorRepository.rejectProposal(offerId)
                updateOfferInLists(updatedOffer)
                onResult(true)
            } catch (e: Exception) {
                if (originalOffer != null) {
                    updateOfferInLists(originalOffer)
                }
                onResult(false)
            }
        }
    }

    /**
     * The live selectedItems list is passed in. It is cleared only after the repository call
     * returns, so a failure keeps the basket for another try.
     */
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
                onResult(false, NetworkErrorHandler.getErrorMessage(e))
            }
        }
    }

    /**
     * Removes the Uri from the item's attachments in place. An unknown product or Uri changes
     * nothing.
     */
    fun removeItemAttachment(productId: Long, uri: Uri) {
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
        // The error is cleared first, then set from NetworkErrorHandler on failure, so the last
        // attempt decides what proposalError shows.
        viewModelScope.launch {
            setProposalError(null)
            try {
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
                setProposalError(errorMsg)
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
        // submitDirectOrderRequest takes quantity before producerId, unlike this method. On
        // success the offers are reloaded and a fixed success message goes to onResult.
        viewModelScope.launch {
            submitDirectOrderRequest(productId, quantity, producerId, price, deliveryDate, description) { success, error ->
                if (success) {
                    loadMyOffers()

                    onResult(true, "سفارش شما با موفقیت ثبت و ارسال شد.")
                } else {
                    onResult(false, error)
                }
            }
        }
    }

    /**
     * Only inserts locally at the top of _offers; nothing is sent to the server here.
     */
    fun submitOffer(offer: DraretorOffer) {
        viewModelScope.launch {
            try {
                _offers.add(0, offer)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The rating goes as a map with product_id, stars and comment. On success the reviews are
     * reloaded before the fixed confirmation message is passed on.
     */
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
        // Only success calls onComplete, so a caller waiting on it gets no signal when the report
        // fails.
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
     * Removing drops the id and the product object at once. Adding records only the id, because no
     * product object is at hand. On failure only the id list is reverted; a product removed from
     * _favoriteProducts is not put back here.
     */
    fun toggleFavoriteProduct(productId: Long) {
        val wasPresent = favoriteProductIds.contains(productId)
        if (wasPresent) {
            favoriteProductIds.remove(productId)
            _favoriteProducts.removeIf { it.id == productId }
        } else {
            favoriteProductIds.add(productId)
        }

        viewModelScope.launch {
            try {
                // One toggle endpoint; the server's is_favorited decides the final state
                toggleFavoriteProductState(productId, wasPresent)
                refreshFavoritesAndFollows()
            } catch (_: Exception) {
                if (wasPresent) favoriteProductIds.add(productId) else favoriteProductIds.remove(productId)
                refreshFavoritesAndFollows()
            }
        }
    }

    /**
     * The new state comes from the passed request's isFavorited, not from favoriteRequestIds. The
     * feeds, the favorites list and the id list all change before the server call.
     */
    fun toggleFavoriteRequest(request: DraretorRequest) {
        val wasFavorited = request.isFavorited
        val nextFavorited = !wasFavorited
        updateRequestInLists(request.id, nextFavorited)
        if (nextFavorited) {
            if (!favoriteRequestIds.contains(request.id)) {
                favoriteRequestIds.add(request.id)
            }
            if (_favoriteRequests.none { it.id == request.id }) {
                _favoriteRequests.add(0, request.copy(isFavorited = true))
            }
        } else {
            favoriteRequestIds.remove(request.id)
            _favoriteRequests.removeIf { it.id == request.id }
        }

        viewModelScope.launch {
            try {
                // One toggle endpoint; the server's is_favorited decides the final state
                toggleFavoriteRequestCoroutine(request.id, nextFavorited, wasFavorited, request)
                refreshFavoritesAndFollows()
            } catch (_: Exception) {
                // Restores the flag in the feeds. When wasFavorited is false, updateRequestInLists
                // also removes the entry added to _favoriteRequests. When it is true, the entry
                // removed earlier is not re-added here.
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

    /**
     * No optimistic change; the follow state shown comes from the refresh after success.
     */
    fun toggleFollow(userId: Long) {
        viewModelScope.launch {
            try {
                draretorRepository.toggleFollow(userId)
                refreshFavoritesAndFollows()
            } catch (_: Exception) { }
        }
    }

    /**
     * Tapping a selected product removes it, otherwise it is added. A min_order below 1 starts at
     * quantity 1, for example 0 becomes 1. A null price starts at 0.
     */
    fun toggleProductSelection(product: Product) {
        val existing = selectedItems.find { it.product.id == product.id }
        if (existing != null) {
            selectedItems.remove(existing)
        } else {
            selectedItems.add(SelectedItem(product, if (product.min_order < 1) 1 else product.min_order, product.price ?: 0))
        }
    }

    /**
     * The quantity is not clamped. Replacing the element with a copy, rather than mutating it, is
     * what makes the state list report the change.
     */
    fun updateItemQuantity(productId: Long, quantity: Int) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(quantity = quantity)
        }
    }

    /**
     * Same copy-and-replace rule. totalPrice picks up the new price on its next read.
     */
    fun updateItemPrice(productId: Long, price: Long) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(price = price)
        }
    }

    /**
     * Same copy-and-replace rule. An unknown product id changes nothing.
     */
    fun updateItemColor(productId: Long, c: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(color = c)
        }
    }

    /**
     * Same copy-and-replace rule as the other updateItem methods.
     */
    fun updateItemSize(productId: Long, s: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(size = s)
        }
    }

    /**
     * Same copy-and-replace rule. The note replaces any earlier one.
     */
    fun updateItemNote(productId: Long, n: String) {
        val index = selectedItems.indexOfFirst { it.product.id == productId }
        if (index != -1) {
            selectedItems[index] = selectedItems[index].copy(note = n)
        }
    }

    /**
     * Priority is all-Iran, then cities, then provinces, then the placeholder. Names follow
     * catalogue order, not selection order. Ids missing from the catalogue are dropped before
     * counting. For example, 5 cities show the first two names and the count 3.
     */
    fun updateLocationText() {
        val text = if (isAllIranSelected) {
            "کل ایران"
        } else if (selectedCities.isNotEmpty()) {
            val allCities = iranProvinces.flatMap { it.cities }
            val names = allCities.filter { it.id in selectedCities }.map { it.name }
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
     * Replaces the offer by id in _offers, in proposals and in every group holding it. If no list
     * held it, the offer is inserted at the top of _offers. That insert is how accept, reject and
     * loadSingleOffer can add offers.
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
                    // The grouped values are read-only lists, so a changed copy is written back
                    // under the same key.
                    val newList = currentList.toMutableList()
                    newList[idx] = updated
                    _groupedOffers[requestId] = newList
                    replaced = true
                }
            }
        }
        if (!replaced) _offers.add(0, updated)
    }

    /**
     * Sends the edited product as multipart form fields (_method=PUT) plus new image files,
     * through updateProductCoroutine. subcategoryId is the category the product is filed under.
     */
    fun updateProduct(
        productId: Long,
        name: String,
        price: String?,
        unit: String?,
        productCode: String?,
        minOrderQty: String,
        maxOrderQty: String?,
        stock: String?,
        description: String?,
        catalogId: Long?,
        subcategoryId: Int,
        colors: List<String>?,
        sizes: List<String>?,
        specs: Map<String, String>?,
        imageUris: List<Uri>,
        context: Context,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The positional order puts context and imageUris first; it has to match
            // updateProductCoroutine's parameter order.
            updateProductCoroutine(
                context, imageUris, productId, name, price, unit, productCode, minOrderQty, maxOrderQty,
                stock, description, catalogId, subcategoryId, colors, sizes, specs, onResult
            )
        }
    }

    /**
     * Only a request already in _myRequests is updated, and only there; the feeds are not patched
     * here.
     */
    fun updateRequest(request: DraretorRequest, imageUris: List<Uri>, context: Context, onResult: (Boolean) -> Unit) {
        val index = _myRequests.indexOfFirst { it.id == request.id }
        // Only a request already in _myRequests is updated; any other is refused.
        if (index == -1) return onResult(false)
        
        // Optimistic Update
        _myRequests[index] = request
        
        viewModelScope.launch {
            // The server's copy replaces the optimistic one; on failure the request is reloaded
            updateRequestCoroutine(context, imageUris, request, onResult)
        }
    }

    /**
     * Keeps the attribute values typed into the request form, replacing the previous ones.
     */
    fun updateAttributes(attributes: Map<String, String>) {
        // Clear then putAll replaces the whole map, so keys absent from the new map do not linger.
        requestAttributes.clear()
        requestAttributes.putAll(attributes)
    }

    /**
     * Fetches the public profile of an offer's sender, or of its offerer when the sender is not
     * known. Null when neither id is known or the profile cannot be loaded.
     */
    suspend fun fetchSenderProfile(senderId: Long?, offererId: Long?): UserProfile? {
        val userId = senderId ?: offererId ?: return null
        return try {
            draretorRepository.getProfile(userId).toUserProfile()
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        // Default callbacks of loadSingleRequest, loadSingleOffer and deleteOffer
        @JvmStatic fun onSingleRequestLoaded(request: DraretorRequest?): Any = Unit
        @JvmStatic fun onSingleOfferLoaded(offer: DraretorOffer?): Any = Unit
        @JvmStatic fun deleteOfferUnit(): Any = Unit

        // Id matchers of the favorite toggles, deleteOffer and updateRequest
        @JvmStatic fun isFavoriteProductId(productId: Long, product: Product) = product.id == productId
        @JvmStatic fun isProductIdMatch(productId: Long, product: Product) = product.id == productId
        @JvmStatic fun isProductIdMatchAlt(productId: Long, product: Product) = product.id == productId
        @JvmStatic fun matchesRequestId(requestId: String, request: DraretorRequest) = request.id == requestId
        @JvmStatic fun isFavoriteRequestId(requestId: String, request: DraretorRequest) = request.id == requestId
        @JvmStatic fun matchesRequestUpdateId(requestId: String, request: DraretorRequest) = request.id == requestId
        @JvmStatic fun isOfferWithId(offerId: String, offer: DraretorOffer) = offer.id == offerId
        @JvmStatic fun isOfferWithIdOther(offerId: String, offer: DraretorOffer) = offer.id == offerId

        // removeIf predicates that hand each element to one of the matchers above
        @JvmStatic fun testFavoriteFilter(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testFavoriteFilterAlt(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun invokePredicate(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testFavoriteRequestWrapper(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testFavoriteProductWrapper(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testRequestUpdateWrapper(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testDeleteOfferWrapper(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean
        @JvmStatic fun testDeleteOfferWrapperOther(matcher: (Any?) -> Any?, item: Any?) = matcher(item) as Boolean

        /**
         * Puts a reloaded request in place of the one in _myRequests, when it is still listed and
         * the reload brought one.
         */
        @JvmStatic fun replaceMyRequest(viewModel: MarketplaceViewModel, request: DraretorRequest, loaded: DraretorRequest?): Any {
            val index = viewModel._myRequests.indexOfFirst { it.id == request.id }
            if (index != -1 && loaded != null) viewModel._myRequests[index] = loaded
            return Unit
        }
    }
}
