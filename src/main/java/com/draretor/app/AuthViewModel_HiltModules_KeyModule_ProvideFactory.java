/*
 * Exposes KeyModule.provide as a Dagger factory: create returns the single INSTANCE kept in
 * InstanceHolder, and get boxes the same true value that provide returns.
 */
package com.draretor.app;

public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  public AuthViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AuthViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so this instance is created lazily and
     * exactly once.
     */
    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AuthViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
