/*
 * Feeds a Paging 3 pager with requests of one type, filtered by province, city and category,
 * fetching one API page per load. load turns the page key into a getRequests call and wraps the
 * reply, or any exception, as a LoadResult. getRefreshKey picks the page to reload around the
 * user's position.
 */
package com.draretor.app.data.repository.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.draretor.app.DraretorRequest
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow

/**
 * Pages through GET requests for one request type. Keys are page numbers starting at 1; a
 * subcategory filter wins over the main category, since the endpoint takes one category id.
 */
class DraretorRequestPagingSource(
    private val api: DraretorApi,
    private val type: String,
    private val categoryId: Int?,
    private val provinceId: Int?,
    private val cityId: Int?,
    private val mainCategoryId: Int?
) : PagingSource<Int, DraretorRequest>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DraretorRequest> {
        val page = params.key ?: 1
        return try {
            val response = api.getRequests(
                type = type, provinceId = provinceId, cityId = cityId, allIran = null,
                categoryId = categoryId ?: mainCategoryId, minBudget = null, maxBudget = null,
                sort = null, page = page
            ).getOrThrow()
            // prevKey is null on page 1. nextKey is null once meta reports the last page, e.g.
            // currentPage 3 of lastPage 3 ends the list, while 2 of 3 asks for page 3.
            LoadResult.Page(
                data = response.data,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (response.meta.currentPage < response.meta.lastPage) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the call or its unwrapping becomes an error result instead of
            // escaping, so the pager can show it and retry.
            LoadResult.Error(e)
        }
    }

    /**
     * Reloads the page holding the anchor: its prevKey plus one, e.g. prevKey 3 gives 4. On page 1
     * prevKey is null, so the key is null and load starts again at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DraretorRequest>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
