/*
 * Dagger factory for DraretorViewModel's key Boolean. get() and provide() both forward to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.draretor.app;

public final class DraretorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DraretorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DraretorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The singleton is created when the holder is first touched, by create() or getInstance().
   */
  public static final class InstanceHolder {
    private static final DraretorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraretorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DraretorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
