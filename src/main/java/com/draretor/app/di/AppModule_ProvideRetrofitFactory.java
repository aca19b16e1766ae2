/*
 * Dagger factory that supplies Retrofit by combining an OkHttpClient and a Gson in
 * AppModule.INSTANCE.provideRetrofit. Both providers are asked for an instance on each get(). The
 * Retrofit it returns is the input to the ApiService, AuthApi and DraretorApi factories.
 */
package com.draretor.app.di;

public final class AppModule_ProvideRetrofitFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  /**
   * Supplies the HTTP client, which is built from a TokenManager.
   */
  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  /**
   * Supplies Gson from a factory with no inputs.
   */
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public AppModule_ProvideRetrofitFactory(
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The client is resolved before Gson, following Java's left-to-right argument evaluation.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(okhttp3.OkHttpClient okHttpClient,
      com.google.gson.Gson gson) {
    retrofit2.Retrofit retrofit = com.draretor.app.di.AppModule.INSTANCE.provideRetrofit(okHttpClient, gson);
    // A null from the module stops here and never reaches the API factories.
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
