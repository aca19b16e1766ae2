/*
 * Runs a server health check as a flow that emits Loading first, then either Success carrying the
 * response's app value or Error.
 */
package com.draretor.app.data.repository

import com.draretor.app.data.remote.ApiResponse
import com.draretor.app.data.remote.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository to handle connection tests.
 */
class TestRepository(private val apiService: ApiService) {
 fun testConnection(): Flow<ApiResponse<String>> = flow {
    emit(ApiResponse.Loading)
    try {
        val response = apiService.checkHealth()
        emit(ApiResponse.Success(response.app)) 
    } catch (e: Exception) {
        // The flow completes normally after this emit, and a null localizedMessage falls back to a
        // fixed text.
        emit(ApiResponse.Error("خطا در اتصال: ${e.localizedMessage ?: "Unknown Error"}"))
    }
}
}
