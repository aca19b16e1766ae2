/*
 * Keeps paged lists of manufacturer and seller profiles for a Compose directory screen and fills
 * them from the repository. loadDirectory works on whichever tab is selected. It resets or checks
 * that tab's page counter and has-more flag, then raises its loading flag. Next it calls the
 * matching repository method with the current search, sort and verified filters and either
 * replaces or extends the list. Each tab keeps its own list, page and flags, so loading one leaves
 * the other untouched. Failures become a message in error instead of propagating.
 */
package com.draretor.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DirectoryViewModel @Inject constructor(
    private val repository: DraretorRepository
) : ViewModel() {

    var manufacturers = SnapshotStateList<PublicProfile>()
    var sellers = SnapshotStateList<PublicProfile>()

    var isLoadingManufacturers by mutableStateOf(false)
    var isLoadingSellers by mutableStateOf(false)

    var searchQuery by mutableStateOf("")
    var selectedTabIndex by mutableIntStateOf(0)
    var sortOrder by mutableStateOf("newest")
    var onlyVerified by mutableStateOf(false)

    /**
     * Each counter is the next page to request. It advances only after a successful response
     * reports further pages.
     */
    private var manufacturerPage = 1
    private var sellerPage = 1
    /**
     * These flags are plain fields, not snapshot state, so changing them does not by itself
     * trigger recomposition.
     */
    var hasMoreManufacturers = true
    var hasMoreSellers = true

    var error by mutableStateOf<String?>(null)

    fun loadDirectory(
        isRefresh: Boolean = false,
        loadMore: Boolean = false,
        provinceId: Int? = null,
        cityId: Int? = null,
        categoryId: Int? = null
    ) {
        viewModelScope.launch {
            // 0 = manufacturers tab, otherwise sellers tab
            val tab = selectedTabIndex

            if (isRefresh) {
                if (tab == 0) manufacturerPage = 1 else sellerPage = 1
                if (tab == 0) hasMoreManufacturers = true else hasMoreSellers = true
            }

            // A load-more call on an exhausted tab returns before touching the loading flag or
            // making a request.
            if (loadMore) {
                if (tab == 0 && !hasMoreManufacturers) return@launch
                if (tab == 1 && !hasMoreSellers) return@launch
            }

            if (tab == 0) isLoadingManufacturers = true else isLoadingSellers = true

            try {
                error = null
                val currentPage = if (tab == 0) manufacturerPage else sellerPage
                val response: DirectoryPaginationResponse = if (tab == 0) {
                    repository.getManufacturersDirectory(
                        search = searchQuery,
                        provinceId = provinceId,
                        cityId = cityId,
                        categoryId = categoryId,
                        sort = sortOrder,
                        verified = onlyVerified,
                        page = currentPage
                    )
                } else {
                    repository.getSellersDirectory(
                        search = searchQuery,
                        provinceId = provinceId,
                        cityId = cityId,
                        categoryId = categoryId,
                        sort = sortOrder,
                        verified = onlyVerified,
                        page = currentPage
                    )
                }

                if (tab == 0) {
                    // Page 1 means a first load or refresh, so the old entries are dropped instead
                    // of being duplicated.
                    if (currentPage == 1) manufacturers.clear()
                    manufacturers.addAll(response.data)
                    // Example: a response with currentPage 2 and lastPage 3 gives true and moves
                    // the counter to 3. A response with 3 of 3 gives false and leaves it at 3.
                    hasMoreManufacturers = response.currentPage < response.lastPage
                    if (hasMoreManufacturers) manufacturerPage++
                } else {
                    if (currentPage == 1) sellers.clear()
                    sellers.addAll(response.data)
                    hasMoreSellers = response.currentPage < response.lastPage
                    if (hasMoreSellers) sellerPage++
                }
            } catch (e: Exception) {
                // The list and page counter stay as they were, so a later call asks for the same
                // page again.
                error = NetworkErrorHandler.getErrorMessage(e)
            }
            if (tab == 0) isLoadingManufacturers = false else isLoadingSellers = false
        }
    }
}
