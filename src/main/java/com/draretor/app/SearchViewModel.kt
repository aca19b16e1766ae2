/*
 * Holds a search screen's state as Compose state and fetches results from the repository, with a
 * half-second debounce for typing and an immediate path for explicit searches and filter changes.
 * Both paths launch the private suspend performSearch, which picks a repository call by
 * selectedTab and merges the answer into the current searchResult, so lists from other tabs are
 * kept. Each launch cancels the previous searchJob. Up to ten recent terms are stored as a JSON
 * list in shared preferences, loaded at construction and rewritten after every change.
 */
package com.draretor.app

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.GlobalSearchResponse
import com.draretor.app.data.repository.DraretorRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: DraretorRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    
    /**
     * The history is kept under the "history" key of this file.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("search_prefs", Context.MODE_PRIVATE)

    var query by mutableStateOf("")
    var searchResult by mutableStateOf<GlobalSearchResponse?>(null)
    var isSearching by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    var selectedCategoryId by mutableStateOf<Int?>(null)
    var selectedProvinceId by mutableStateOf<Int?>(null)
    var selectedCityId by mutableStateOf<Int?>(null)
    var isCertificateOnly by mutableStateOf(false)
    var selectedTab by mutableIntStateOf(0) // 0: All, 1: Requests, 2: Products, 3: Businesses

    // Search History (Persisted)
    private val _searchHistory = mutableStateListOf<String>()
    /**
     * Exposes the snapshot list as read-only; composables that read it recompose when entries
     * change.
     */
    val searchHistory: List<String>
        get() = _searchHistory

    /**
     * Initializers run in declaration order, so _searchHistory already exists here; loading
     * touches only that list and sharedPrefs, so the later searchJob fields do not matter.
     */
    init {
        loadSearchHistory()
    }

    private var searchJob: Job? = null
    private var lastSearchedQuery: String? = null

    private fun loadSearchHistory() {
        // With no saved key the history stays empty; unparseable JSON is swallowed below and also
        // leaves it empty.
        val json = sharedPrefs.getString("history", null) ?: return
        try {
            val history: List<String> = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
            _searchHistory.addAll(history)
        } catch (e: Exception) {
            // Ignore error
        }
    }

    /**
     * The text is stored at once so the field follows typing, while any pending search is
     * cancelled; typing "ab" then "abc" within 500 ms searches only "abc". A blank query clears
     * results without searching.
     */
    fun onQueryChange(newQuery: String) {
        query = newQuery
        searchJob?.cancel()
        if (newQuery.isBlank()) {
            searchResult = null
            return
        }
        searchJob = viewModelScope.launch {
            delay(500) // Debounce
            performSearch(newQuery)
        }
    }

    private suspend fun performSearch(query: String) {
        isSearching = true
        error = null
        try {
            // Tab 0 replaces the whole response; tabs 1 to 3 replace only their own lists in the
            // current response, or build a response holding just those lists if there is none. Any
            // other tab returns without touching results, though finally still runs.
            val fullResult = when (selectedTab) {
                0 -> repository.globalSearch(query)
                1 -> {
                    val res = repository.searchRequests(query, selectedProvinceId, selectedCityId, selectedCategoryId)
                    searchResult?.copy(requests = res.data) ?: GlobalSearchResponse(requests = res.data)
                }
                2 -> {
                    // Passing null rather than false when isCertificateOnly is off leaves the verified
                    // filter unset.
                    val res = repository.searchProducts(query, selectedCategoryId, selectedProvinceId, if(isCertificateOnly) true else null)
                    searchResult?.copy(products = res) ?: GlobalSearchResponse(products = res)
                }
                3 -> {
                    val res = repository.searchBusinesses(query, category_id = selectedCategoryId, province_id = selectedProvinceId, city_id = selectedCityId, verified = if(isCertificateOnly) true else null)
                    // Businesses whose role is neither "producer" nor "seller" end up in neither
                    // list.
                    val prods = res.data.filter { it.role == "producer" }
                    val sells = res.data.filter { it.role == "seller" }
                    searchResult?.copy(manufacturers = prods, sellers = sells) ?: GlobalSearchResponse(manufacturers = prods, sellers = sells)
                }
                else -> return
            }
            searchResult = fullResult
            // Set only after success, so a failed term is not skipped by performSearch(query,
            // false).
            lastSearchedQuery = query
        } catch (e: CancellationException) {
            // Rethrown so a cancelled search ends quietly instead of being reported as a
            // connection error.
            throw e
        } catch (e: Exception) {
            error = "خطا در برقراری ارتباط"
        } finally {
            // Only the newest job clears the spinner: if search A is cancelled after search B
            // starts, A's finally sees searchJob pointing at B and leaves isSearching true.
            if (currentCoroutineContext()[Job] === searchJob) isSearching = false
        }
    }
    
    /**
     * Searches at once, without the typing delay. A term whose results are on show is not fetched
     * again unless forceRefresh is set.
     */
    fun performSearch(query: String, forceRefresh: Boolean) {
        // A blank query makes filter changes update state without searching.
        if (query.isBlank() || (!forceRefresh && query == lastSearchedQuery && searchResult != null)) return
        searchJob?.cancel()
        searchJob = viewModelScope.launch { performSearch(query) }
    }

    /**
     * The filter sheet's switch; a current query is searched again with the new setting.
     */
    fun onCertificateOnlyChanged(checked: Boolean) {
        isCertificateOnly = checked
        performSearch(query, forceRefresh = true)
    }

    /**
     * Clears category, place and certificate filters; a current query is searched again without
     * them.
     */
    fun resetFilters() {
        selectedCategoryId = null
        selectedProvinceId = null
        selectedCityId = null
        isCertificateOnly = false
        performSearch(query, forceRefresh = true)
    }

    private fun saveSearchHistory() {
        val json = Gson().toJson(_searchHistory.toList())
        // The whole list is rewritten each time; apply queues the write without blocking the
        // caller.
        sharedPrefs.edit().putString("history", json).apply()
    }

    fun addToHistory(query: String) {
        if (query.isBlank()) return
        // Removing first moves a repeated term to the front instead of duplicating it.
        _searchHistory.remove(query)
        _searchHistory.add(0, query)
        // With ten entries, a new term makes eleven and the oldest, at the end, is dropped; a
        // repeated term keeps the size unchanged.
        if (_searchHistory.size > 10) {
            _searchHistory.removeAt(_searchHistory.lastIndex)
        }
        saveSearchHistory()
    }

    fun removeFromHistory(query: String) {
        _searchHistory.remove(query)
        saveSearchHistory()
    }

    fun clearHistory() {
        _searchHistory.clear()
        saveSearchHistory()
    }
}
