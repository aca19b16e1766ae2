/*
 * Exposes BannerViewModel's KeyModule.provide as a Dagger factory: create returns the one INSTANCE
 * kept in InstanceHolder, and get boxes the true value from provide.
 */
package com.draretor.app;

public final class BannerViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  public BannerViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static BannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BannerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BannerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so this instance is created lazily and
     * exactly once.
     */
    private static final BannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BannerViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
