package com.draretor.app.di

import com.draretor.app.R
import com.draretor.app.data.api.AuthApi
import com.draretor.app.data.api.DraretorApi
import com.draretor.app.data.remote.ApiService
import com.draretor.app.data.remote.TokenManager
import com.draretor.app.data.repository.CategoryRepository
import com.draretor.app.data.repository.RemoteCategoryRepositoryImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One OkHttpClient, Gson and Retrofit for the whole app; the three API interfaces share that
 * Retrofit and so its base URL.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The base URL setting (R.string.api_base_url, ending in "/"). provideRetrofit is handed only
     * the client and Gson, so the setting is read where a Context comes in: in
     * provideOkHttpClient, which always runs first because its client is provideRetrofit's input.
     */
    private lateinit var baseUrl: String

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Every request carries "Authorization: Bearer <token>" while a token is stored; without one
     * the request goes out unchanged.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(tokenManager: TokenManager): OkHttpClient {
        baseUrl = tokenManager.context.getString(R.string.api_base_url)
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = tokenManager.getToken()
                val request = if (token != null) {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                } else {
                    chain.request()
                }
                chain.proceed(request)
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideDraretorApi(retrofit: Retrofit): DraretorApi = retrofit.create(DraretorApi::class.java)

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideCategoryRepository(api: DraretorApi): CategoryRepository = RemoteCategoryRepositoryImpl(api)
}
