package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import dagger.internal.Factory;

public final class RemoteCategoryRepositoryImpl_Factory implements Factory {
  private final javax.inject.Provider apiProvider;

  public RemoteCategoryRepositoryImpl_Factory(javax.inject.Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is read on every call, so each get() builds a new RemoteCategoryRepositoryImpl
   * over the supplied DraretorApi.
   */
  @Override
  public RemoteCategoryRepositoryImpl get() {
    return newInstance((DraretorApi) apiProvider.get());
  }

  public static RemoteCategoryRepositoryImpl_Factory create(javax.inject.Provider apiProvider) {
    return new RemoteCategoryRepositoryImpl_Factory(apiProvider);
  }

  public static RemoteCategoryRepositoryImpl newInstance(DraretorApi api) {
    return new RemoteCategoryRepositoryImpl(api);
  }
}
