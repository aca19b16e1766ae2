/*
 * Dagger factory that supplies AuthApi. get() fetches a Retrofit from its provider and hands it to
 * AppModule.INSTANCE.provideAuthApi through the static method.
 */
package com.draretor.app.di;

public final class AppModule_ProvideAuthApiFactory implements dagger.internal.Factory<com.draretor.app.data.api.AuthApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AppModule_ProvideAuthApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.draretor.app.data.api.AuthApi get() {
    // A new Retrofit lookup happens on each call, so sharing depends on the provider's scope.
    return provideAuthApi(retrofitProvider.get());
  }

  public static AppModule_ProvideAuthApiFactory create(
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static com.draretor.app.data.api.AuthApi provideAuthApi(retrofit2.Retrofit retrofit) {
    com.draretor.app.data.api.AuthApi api = com.draretor.app.di.AppModule.INSTANCE.provideAuthApi(retrofit);
    // Turns a null module result into an immediate failure.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
