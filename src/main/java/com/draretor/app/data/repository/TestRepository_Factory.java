package com.draretor.app.data.repository;

import com.draretor.app.data.remote.ApiService;

import u2.d_2;

public final class TestRepository_Factory implements d_2 {
  private final w2.a apiServiceProvider;

  public TestRepository_Factory(w2.a apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is read on every call, so each get() builds a new TestRepository over the
   * supplied ApiService.
   */
  @Override
  public TestRepository get() {
    return newInstance((ApiService) apiServiceProvider.get());
  }

  public static TestRepository_Factory create(w2.a apiServiceProvider) {
    return new TestRepository_Factory(apiServiceProvider);
  }

  public static TestRepository newInstance(ApiService apiService) {
    return new TestRepository(apiService);
  }
}
