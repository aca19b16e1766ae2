/*
 * Dagger factory that supplies OkHttpClient. get() resolves a TokenManager from its provider and
 * passes it to AppModule.INSTANCE.provideOkHttpClient. The resulting client feeds the Retrofit
 * factory.
 */
package com.draretor.app.di;

public final class AppModule_ProvideOkHttpClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
  /**
   * TokenManager is the only dependency of the client and is resolved lazily on each get().
   */
  private final javax.inject.Provider<com.draretor.app.data.remote.TokenManager> tokenManagerProvider;

  public AppModule_ProvideOkHttpClientFactory(
      javax.inject.Provider<com.draretor.app.data.remote.TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Each call can build a separate client unless the surrounding graph scopes this binding.
    return provideOkHttpClient(tokenManagerProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<com.draretor.app.data.remote.TokenManager> tokenManagerProvider) {
    return new AppModule_ProvideOkHttpClientFactory(tokenManagerProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(
      com.draretor.app.data.remote.TokenManager tokenManager) {
    okhttp3.OkHttpClient client = com.draretor.app.di.AppModule.INSTANCE.provideOkHttpClient(tokenManager);
    // A null client from the module throws here instead of being passed on to Retrofit.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
