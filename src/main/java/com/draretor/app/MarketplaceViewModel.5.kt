package com.draretor.app

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draretor.app.data.model.DraretorOffer
import com.draretor.app.data.model.DraretorRequest
import com.draretor.app.data.repository.DraretorRepository
import com.draretor.app.util.NetworkErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketplaceViewModel @Inject constructor(
    val draretorRepository: DraretorRepository
) : ViewModel() {

    // Backing state for the UI
    private val _offers: Y.u_2<DraretorOffer>
    private val _myRequests: Y.u_2<DraretorRequest>
    private val _followers: Y.u_2<Any>
    private val _bestSellers: Y.u_2<Any>
    private val _groupedOffers: Y.x_2<String, List<DraretorOffer>>

    fun loadMyRequests() {
        viewModelScope.launch {
            setLoadingMyRequests(true)
            try {
                val res = draretorRepository.getMyRequests()
                // The list is cleared only after the fetch succeeds, so a failed request keeps the
                // previous contents.
                _myRequests.apply { clear(); addAll(res) }
            } catch (_: Exception) {
                // Errors are ignored
            } finally {
                // This runs on success, failure or cancellation, so the loading flag never stays
                // set.
                setLoadingMyRequests(false)
            }
        }
    }

    fun loadHomeData() {
        // The task runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch { loadHomeDataTask() }
    }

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

    fun loadBestSellers() {
        viewModelScope.launch {
            try {
                val res = draretorRepository.getSellersDirectory(null, page = 1)
                // Only the first 10 entries of page 1 are kept; fewer are kept if the page has
                // fewer.
                _bestSellers.apply { clear(); addAll(res.data.take(10)) }
            } catch (_: Exception) {
                // Errors are ignored
            }
        }
    }

    fun loadGroupedOffers() {
        viewModelScope.launch {
            try {
                val grouped = draretorRepository.getGroupedOffers()
                // The map is replaced only after the fetch returns, so on error the previous
                // groups remain.
                _groupedOffers.clear()
                _groupedOffers.putAll(grouped)
            } catch (e: Exception) {
                Log.e("DRARETOR_DEBUG", "Error loading grouped offers: ${e.message}")
            }
        }
    }

    fun loadMyOffers() {
        viewModelScope.launch {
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

    fun loadProductDetails(productId: Long) {
        viewModelScope.launch {
            setLoadingProductDetails(true)
            try {
                setSelectedProduct(draretorRepository.getProductDetails(productId))
            } catch (e: Exception) {
                // On failure the selection is cleared rather than left on a previously loaded
                // product, so callers see null instead of stale details.
                setSelectedProduct(null)
            } finally {
                setLoadingProductDetails(false)
            }
        }
    }

}
