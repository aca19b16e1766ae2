/*
 * Fetches the category tree from the remote API and keeps the last good result in a state flow
 * that starts empty, so collectors of getCategories see each successful getCategoryTree or
 * refreshCategories call. A failed fetch is logged and leaves the cached tree as it was.
 * Occupation search is never cached.
 */
package com.draretor.app.data.repository

import android.util.Log
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.api.getOrThrow
import com.draretor.app.data.model.Category
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RemoteCategoryRepositoryImpl(
    private val api: DraretorApi
) : CategoryRepository {

    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    override fun getCategories(): Flow<List<Category>> = _categories.asStateFlow()

    override suspend fun getCategoryTree(): List<Category> {
        return try {
            val tree = api.getCategoryTree().getOrThrow()
            _categories.value = tree
            tree
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so a cancelled caller is not handed an empty
            // list.
            throw e
        } catch (e: Exception) {
            Log.e("RemoteCategoryRepo", "Failed to load category tree", e)
            // The cached value is kept, so callers get an empty result while collectors still see
            // the previous tree.
            emptyList()
        }
    }

    override suspend fun refreshCategories() {
        try {
            val tree = api.getCategoryTree().getOrThrow()
            _categories.value = tree
        } catch (e: Exception) {
            Log.e("RemoteCategoryRepo", "Failed to refresh categories", e)
        }
    }

    override suspend fun searchOccupations(query: String): List<Category> {
        return try {
            api.searchOccupations(query).getOrThrow()
        } catch (e: Exception) {
            // Failures are not logged, so an error looks the same as no matches.
            emptyList()
        }
    }
}
