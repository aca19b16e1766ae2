/*
 * Dagger factory that supplies CategoryRepository. get() first resolves DraretorApi from its
 * provider, then passes it to AppModule.INSTANCE.provideCategoryRepository through the static
 * method.
 */
package com.draretor.app.di;

/**
 * Provides CategoryRepository on top of DraretorApi. Resolving it resolves the whole chain behind
 * that API: OkHttpClient and Gson, then Retrofit, then DraretorApi.
 */
public final class AppModule_ProvideCategoryRepositoryFactory implements dagger.internal.Factory<com.draretor.app.data.repository.CategoryRepository> {
  /**
   * Holds only the API provider. The repository has no other injected inputs.
   */
  private final javax.inject.Provider<com.draretor.app.data.api.DraretorApi> apiProvider;

  public AppModule_ProvideCategoryRepositoryFactory(
      javax.inject.Provider<com.draretor.app.data.api.DraretorApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public com.draretor.app.data.repository.CategoryRepository get() {
    // The API is resolved before the module method runs, so a failure anywhere in the chain behind
    // it surfaces here.
    return provideCategoryRepository(apiProvider.get());
  }

  public static AppModule_ProvideCategoryRepositoryFactory create(
      javax.inject.Provider<com.draretor.app.data.api.DraretorApi> apiProvider) {
    return new AppModule_ProvideCategoryRepositoryFactory(apiProvider);
  }

  public static com.draretor.app.data.repository.CategoryRepository provideCategoryRepository(
      com.draretor.app.data.api.DraretorApi api) {
    com.draretor.app.data.repository.CategoryRepository repository = com.draretor.app.di.AppModule.INSTANCE.provideCategoryRepository(api);
    // A null repository throws here rather than being injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
