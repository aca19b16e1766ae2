/*
 * Retrofit interface with one suspend GET of health, answered as HealthResponse.
 */
package com.draretor.app.data.remote

import retrofit2.http.GET

interface ApiService {
    
    @GET("health")
    suspend fun checkHealth(): HealthResponse
}
