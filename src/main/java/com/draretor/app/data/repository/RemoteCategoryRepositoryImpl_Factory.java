package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import u2.d_2;

public final class RemoteCategoryRepositoryImpl_Factory implements d_2 {
  private final w2.a apiProvider;

  public RemoteCategoryRepositoryImpl_Factory(w2.a apiProvider) {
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

  public static RemoteCategoryRepositoryImpl_Factory create(w2.a apiProvider) {
    return new RemoteCategoryRepositoryImpl_Factory(apiProvider);
  }

  public static RemoteCategoryRepositoryImpl newInstance(DraretorApi api) {
    return new RemoteCategoryRepositoryImpl(api);
  }
}
