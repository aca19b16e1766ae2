/*
 * Dagger factory that creates a new AuthRepository each time get() runs, handing it the AuthApi
 * currently supplied by the stored provider.
 */
package com.draretor.app.data.repository;

import com.draretor.app.data.api.AuthApi;

import dagger.internal.Factory;

public final class AuthRepository_Factory implements Factory {
  private final javax.inject.Provider authApiProvider;

  public AuthRepository_Factory(javax.inject.Provider authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance((AuthApi) authApiProvider.get());
  }

  /**
   * create only wraps the provider; no AuthApi is read until get() is called.
   */
  public static AuthRepository_Factory create(javax.inject.Provider authApiProvider) {
    return new AuthRepository_Factory(authApiProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi) {
    return new AuthRepository(authApi);
  }
}
