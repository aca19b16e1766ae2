/*
 * Dagger factory that builds a new RequestRepository over the DraretorApi taken from its provider
 * each time get() runs.
 */
package com.draretor.app.data.repository;

import com.draretor.app.data.api.DraretorApi;

import dagger.internal.Factory;

public final class RequestRepository_Factory implements Factory {
  private final javax.inject.Provider apiProvider;

  public RequestRepository_Factory(javax.inject.Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RequestRepository get() {
    return newInstance((DraretorApi) apiProvider.get());
  }

  public static RequestRepository_Factory create(javax.inject.Provider apiProvider) {
    return new RequestRepository_Factory(apiProvider);
  }

  /**
   * The static path lets callers that already hold a DraretorApi skip the provider entirely.
   */
  public static RequestRepository newInstance(DraretorApi api) {
    return new RequestRepository(api);
  }
}
