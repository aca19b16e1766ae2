package com.draretor.app.di;

/**
 * Provides DraretorApi. Each get() pulls Retrofit from the provider and delegates to AppModule, so
 * reuse depends only on how that provider is scoped.
 */
public final class AppModule_ProvideDraretorApiFactory implements dagger.internal.Factory<com.draretor.app.data.api.DraretorApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AppModule_ProvideDraretorApiFactory(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.draretor.app.data.api.DraretorApi get() {
    return provideDraretorApi(retrofitProvider.get());
  }

  public static AppModule_ProvideDraretorApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AppModule_ProvideDraretorApiFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold Retrofit.
   */
  public static com.draretor.app.data.api.DraretorApi provideDraretorApi(retrofit2.Retrofit retrofit) {
    com.draretor.app.data.api.DraretorApi api = com.draretor.app.di.AppModule.INSTANCE.provideDraretorApi(retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
