package com.draretor.app.data.api;

import B2.d_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each call takes a continuation as its last parameter, so results arrive through it.
 */
public interface AuthApi {
    
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("auth/send-otp")
    Object sendOtp(@Body Map<String, String> body, d_2<? super AuthResponse> $completion);
    
    @POST("auth/verify-otp")
    Object verifyOtp(@Body Map<String, String> body, d_2<? super VerifyOtpResponse> $completion);
    
    @GET("auth/user")
    Object getUser(d_2<? super GetUserResponse> $completion);
    
    @POST("auth/logout")
    Object logout(d_2<? super BaseResponse<Object>> $completion);
}
