/*
 * Dagger factory that builds DraretorRepository instances over a DraretorApi taken from its
 * provider, either through get() or directly through newInstance.
 */
package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import dagger.internal.Factory;

public final class DraretorRepository_Factory implements Factory {
  private final javax.inject.Provider apiProvider;

  public DraretorRepository_Factory(javax.inject.Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * The provider is read on every call, so each get() returns a new DraretorRepository.
   */
  @Override
  public DraretorRepository get() {
    return newInstance((DraretorApi) apiProvider.get());
  }

  /**
   * create only stores the provider, so the DraretorApi lookup is deferred to each get() call.
   */
  public static DraretorRepository_Factory create(javax.inject.Provider apiProvider) {
    return new DraretorRepository_Factory(apiProvider);
  }

  public static DraretorRepository newInstance(DraretorApi api) {
    return new DraretorRepository(api);
  }
}
