package com.draretor.app.data.remote;

import B2.d_2;

import retrofit2.http.GET;

public interface ApiService {
    
    /**
     * A relative path, resolved against the base URL like the auth endpoints.
     */
    @GET("health")
    Object checkHealth(d_2<? super HealthResponse> $completion);
}
