package com.draretor.app.data.repository

import com.draretor.app.DraretorOffer
import com.draretor.app.DraretorRequest
import com.draretor.app.BusinessInsights
import com.draretor.app.Conversation
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.ChatDetailsResponse
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Banner
import com.draretor.app.data.model.Catalog
import com.draretor.app.data.model.Category
import com.draretor.app.data.model.Product
import com.draretor.app.data.model.PublicProfile

/**
 * Each method forwards its arguments unchanged to the same-named call on api and returns
 * getOrThrow() on that response. Nothing is cached, retried or remapped here, so callers must
 * handle any failure themselves.
 */
class DraretorRepository(private val api: DraretorApi) {
    /**
     * A null level or parentId is passed on as null, not replaced with a default.
     */
    suspend fun getCategories(level: Int?, parentId: Long?): List<Category> = api.getCategories(level, parentId).getOrThrow()

    suspend fun getCategoryChildren(parentId: Long): List<Category> = api.getCategoryChildren(parentId).getOrThrow()

    suspend fun getCatalogs(parentId: Long?): List<Catalog> = api.getCatalogs(parentId).getOrThrow()

    suspend fun getAuthorizedContact(requestId: Long): Map<String, String> = api.getAuthorizedContact(requestId).getOrThrow()

    suspend fun getInsights(): BusinessInsights = api.getInsights().getOrThrow()

    suspend fun getChats(): List<Conversation> = api.getChats().getOrThrow()

    suspend fun getChatDetails(chatId: String): ChatDetailsResponse = api.getChatDetails(chatId).getOrThrow()

    suspend fun getFavoriteRequests(): List<DraretorRequest> = api.getFavoriteRequests().getOrThrow()

    suspend fun getFavoriteProducts(): List<Product> = api.getFavoriteProducts().getOrThrow()

    suspend fun getManufacturers(): List<PublicProfile> = api.getManufacturers().getOrThrow()

    /**
     * A null consumerId is forwarded as is.
     */
    suspend fun getFollowedBusinesses(consumerId: Long?): List<PublicProfile> = api.getFollowedBusinesses(consumerId).getOrThrow()

    suspend fun getBanners(): List<Banner> = api.getBanners().getOrThrow()

    suspend fun getGroupedOffers(): Map<String, List<DraretorOffer>> = api.getGroupedOffers().getOrThrow()
}
