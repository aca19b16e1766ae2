/*
 * Dagger factory that supplies ApiService by passing a Retrofit to
 * AppModule.INSTANCE.provideApiService. get() asks the Retrofit provider for an instance on every
 * call and then delegates to the static method. That method can also be called directly with a
 * Retrofit, without building a factory.
 */
package com.draretor.app.di;

public final class AppModule_ProvideApiServiceFactory implements dagger.internal.Factory<com.draretor.app.data.remote.ApiService> {
  /**
   * No Retrofit is resolved when the factory is built, only when get() is called.
   */
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AppModule_ProvideApiServiceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.draretor.app.data.remote.ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for a ready Retrofit. The module result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static com.draretor.app.data.remote.ApiService provideApiService(retrofit2.Retrofit retrofit) {
    com.draretor.app.data.remote.ApiService service = com.draretor.app.di.AppModule.INSTANCE.provideApiService(retrofit);
    // A null from the module throws here instead of reaching the injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
