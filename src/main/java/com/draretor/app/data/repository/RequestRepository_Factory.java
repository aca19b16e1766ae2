package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import u2.d_2;

public final class RequestRepository_Factory implements d_2 {
  private final w2.a apiProvider;

  public RequestRepository_Factory(w2.a apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is read on every call, so each get() returns a new RequestRepository.
   */
  @Override
  public RequestRepository get() {
    return newInstance((DraretorApi) apiProvider.get());
  }

  public static RequestRepository_Factory create(w2.a apiProvider) {
    return new RequestRepository_Factory(apiProvider);
  }

  public static RequestRepository newInstance(DraretorApi api) {
    return new RequestRepository(api);
  }
}
