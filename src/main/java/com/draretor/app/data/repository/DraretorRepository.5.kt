package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.PaymentRecord
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.DirectoryPaginationResponse
import com.draretor.app.data.model.NotificationPaginationResponse
import com.draretor.app.data.model.Occupation
import com.draretor.app.data.model.Order
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile

/**
 * Each call forwards to the api and returns only what getOrThrow yields. Nothing here caches,
 * retries or maps results, so callers handle failures.
 */
class DraretorRepository(
    private val api: DraretorApi,
) {
    /**
     * Every filter defaults to null and is passed on unchanged. No range check or default is
     * applied here.
     */
    suspend fun getManufacturersDirectory(
        search: String? = null,
        page: Int? = null,
        perPage: Int? = null,
        categoryId: Int? = null,
        sortBy: String? = null,
        isVerified: Boolean? = null,
        limit: Int? = null,
    ): DirectoryPaginationResponse {
        // Arguments go by position. page, perPage, categoryId and limit are all Int?, so
        // reordering either signature would still compile but send values to the wrong parameter.
        return api.getManufacturersDirectory(
            search,
            page,
            perPage,
            categoryId,
            sortBy,
            isVerified,
            limit,
        ).getOrThrow()
    }

    // --- Products ---

    suspend fun getProductDetails(productId: Long): Product {
        return api.getProductDetails(productId).getOrThrow()
    }

    suspend fun getMyProducts(): List<Product> {
        return api.getMyProducts().getOrThrow()
    }

    // --- Requests ---

    suspend fun getMyRequests(): List<DraretorRequest> {
        return api.getMyRequests().getOrThrow()
    }

    // --- Offers ---

    suspend fun getOffers(): List<DraretorOffer> {
        return api.getOffers().getOrThrow()
    }

    /**
     * Offer and order ids are String, unlike the Long product id.
     */
    suspend fun getOfferDetails(offerId: String): DraretorOffer {
        return api.getOfferDetails(offerId).getOrThrow()
    }

    // --- Orders ---

    suspend fun getOrderHistory(): List<Order> {
        return api.getOrderHistory().getOrThrow()
    }

    suspend fun getOrderDetails(orderId: String): Order {
        return api.getOrderDetails(orderId).getOrThrow()
    }

    // --- Payments ---

    suspend fun getPaymentHistory(): List<PaymentRecord> {
        return api.getPaymentHistory().getOrThrow()
    }

    // --- Notifications ---

    suspend fun getNotifications(): NotificationPaginationResponse {
        return api.getNotifications().getOrThrow()
    }

    // --- Extended ---

    suspend fun getMyFollowers(followerId: Long?): List<PublicProfile> {
        return api.getMyFollowers(followerId).getOrThrow()
    }

    /**
     * parentId and query may both be null and reach the api as given.
     */
    suspend fun getOccupations(parentId: Long?, query: String?): List<Occupation> {
        return api.getOccupations(parentId, query).getOrThrow()
    }

    suspend fun getMyBanners(): List<Banner> {
        return api.getMyBanners().getOrThrow()
    }
}
