/*
 * Dagger factory that builds TestRepository from an ApiService, read fresh from the stored
 * provider on every get() call, so each call yields a new repository.
 */
package com.draretor.app.data.repository;

import com.draretor.app.data.remote.ApiService;

import dagger.internal.Factory;

public final class TestRepository_Factory implements Factory {
  private final javax.inject.Provider apiServiceProvider;

  public TestRepository_Factory(javax.inject.Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TestRepository get() {
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static TestRepository_Factory create(javax.inject.Provider apiServiceProvider) {
    return new TestRepository_Factory(apiServiceProvider);
  }

  /**
   * newInstance takes the ApiService directly and does not consult any provider.
   */
  public static TestRepository newInstance(ApiService apiService) {
    return new TestRepository(apiService);
  }
}
