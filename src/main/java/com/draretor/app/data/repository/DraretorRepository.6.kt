package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile
import com.draretor.app.data.model.RequestPaginationResponse
import com.draretor.app.data.model.Review

// Suspending getters that fetch profiles, products, requests, sellers, ratings and wallet data
// from the API and unwrap each response with getOrThrow.
class DraretorRepository(private val api: DraretorApi) {

    suspend fun getProfile(userId: Long): PublicProfile = api.getProfile(userId).getOrThrow()
    
    suspend fun getProducts(categoryId: Int?, search: String?, page: Int?): List<Product> = 
        api.getProducts(categoryId, search, page).getOrThrow()

    suspend fun getSellers(): List<PublicProfile> = api.getSellers().getOrThrow()
    
    /**
     * Only sortBy is required; every nullable filter is forwarded as-is, null included.
     */
    suspend fun getSellersDirectory(
        query: String?,
        page: Int?,
        limit: Int?,
        categoryId: Int?,
        sortBy: String,
        isVerified: Boolean?,
        minRating: Int?
    ): DirectoryPaginationResponse =
        api.getSellersDirectory(query, page, limit, categoryId, sortBy, isVerified, minRating).getOrThrow()

    suspend fun getTopProducers(): List<PublicProfile> = api.getTopProducers().getOrThrow()

    
    suspend fun getUserRatings(userId: Long): List<Review> = api.getUserRatings(userId).getOrThrow()
    
    suspend fun getProductRatings(productId: Long): List<Review> = api.getProductRatings(productId).getOrThrow()

    
    /**
     * Values stay untyped, so callers must cast each entry themselves.
     */
    suspend fun getWalletInfo(): Map<String, Any> = api.getWalletInfo().getOrThrow()
    
    // A missing "count" entry counts as zero.
    suspend fun getUnreadNotificationsCount(): Int {
        // The cast accepts only an Int; a non-null "count" of any other type throws
        // ClassCastException instead of falling back to zero.
        return (api.getUnreadNotificationsCount().getOrThrow()["count"] as Int?) ?: 0
    }

    
    /**
     * Arguments are passed positionally and several share a type (status and type, the two offer
     * prices), so reordering either signature still compiles while silently swapping filters.
     */
    suspend fun getRequests(
        search: String?,
        page: Int?,
        perPage: Int?,
        status: Int?,
        type: Int?,
        minOfferPrice: Long?,
        maxOfferPrice: Long?,
        sortBy: String,
        sellerIdFilter: Int?
    ): RequestPaginationResponse = api.getRequests(
        search, page, perPage, status, type, minOfferPrice, maxOfferPrice, sortBy, sellerIdFilter
    ).getOrThrow()

    suspend fun getRequestDetails(requestId: String): DraretorRequest =
        api.getRequestDetails(requestId).getOrThrow()

    suspend fun getRequestProposals(requestId: String): List<DraretorOffer> =
        api.getRequestProposals(requestId).getOrThrow()

    
    suspend fun getPublicSettings(): Map<String, Any> = api.getPublicSettings().getOrThrow()
}
