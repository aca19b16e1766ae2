package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import u2.d_2;

public final class DraretorRepository_Factory implements d_2 {
  private final w2.a apiProvider;

  public DraretorRepository_Factory(w2.a apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is read on every call, so each get() returns a new DraretorRepository.
   */
  @Override
  public DraretorRepository get() {
    return newInstance((DraretorApi) apiProvider.get());
  }

  public static DraretorRepository_Factory create(w2.a apiProvider) {
    return new DraretorRepository_Factory(apiProvider);
  }

  public static DraretorRepository newInstance(DraretorApi api) {
    return new DraretorRepository(api);
  }
}
