package com.draretor.app.data.repository;

import com.draretor.app.data.api.AuthApi;

import u2.d_2;

public final class AuthRepository_Factory implements d_2 {
  private final w2.a authApiProvider;

  public AuthRepository_Factory(w2.a authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  /**
   * The provider is read on every call, so each get() returns a new AuthRepository.
   */
  @Override
  public AuthRepository get() {
    return newInstance((AuthApi) authApiProvider.get());
  }

  public static AuthRepository_Factory create(w2.a authApiProvider) {
    return new AuthRepository_Factory(authApiProvider);
  }

  public static AuthRepository newInstance(AuthApi authApi) {
    return new AuthRepository(authApi);
  }
}
