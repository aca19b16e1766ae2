/*
 * Serves paged request lists: getRequests returns a Pager flow whose factory builds a new
 * DraretorRequestPagingSource, carrying the type and filters, each time paging starts or the data
 * is invalidated.
 */
package com.draretor.app.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.repository.paging.DraretorRequestPagingSource

class RequestRepository(private val api: DraretorApi) {

    /**
     * Null filters pass through to the paging source unchanged. The first load and every later
     * page each ask for 20 items, with no placeholders for unloaded rows.
     */
    fun getRequests(
        type: String,
        categoryId: Int? = null,
        provinceId: Int? = null,
        cityId: Int? = null,
        mainCategoryId: Int? = null
    ) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = { 
            DraretorRequestPagingSource(api, type, categoryId, provinceId, cityId, mainCategoryId) 
        }
    ).flow

    /**
     * Reads the repository's private api, which the companion object is allowed to access.
     */
    companion object {
        /**
         * Builds one paging source for getRequests' factory; a fresh one after each invalidation.
         */
        @JvmStatic
        fun createPagingSource(
            repository: RequestRepository,
            type: String,
            categoryId: Int?,
            provinceId: Int?,
            cityId: Int?,
            mainCategoryId: Int?
        ) = DraretorRequestPagingSource(repository.api, type, categoryId, provinceId, cityId, mainCategoryId)
    }
}
