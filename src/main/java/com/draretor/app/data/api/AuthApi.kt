package com.draretor.app.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Each call is a suspend function, so its result arrives through the continuation.
 */
interface AuthApi {
    
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("auth/send-otp")
    suspend fun sendOtp(@Body body: Map<String, String>): AuthResponse
    
    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body body: Map<String, String>): VerifyOtpResponse
    
    @GET("auth/user")
    suspend fun getUser(): GetUserResponse
    
    @POST("auth/logout")
    suspend fun logout(): BaseResponse<Any>
}
