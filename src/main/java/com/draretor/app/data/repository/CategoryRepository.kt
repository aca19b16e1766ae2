/*
 * Category source: a flow to observe, suspend calls for the full tree, a refresh, and occupation
 * search by query.
 */
package com.draretor.app.data.repository

import com.draretor.app.data.model.Category
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    
    fun getCategories(): Flow<List<Category>>
    
    suspend fun getCategoryTree(): List<Category>
    
    suspend fun refreshCategories()
    
    suspend fun searchOccupations(query: String): List<Category>
}
