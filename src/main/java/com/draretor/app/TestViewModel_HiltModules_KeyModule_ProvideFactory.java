/*
 * Dagger factory for KeyModule's flag. create returns one shared instance from InstanceHolder, and
 * get boxes provide, which delegates to TestViewModel_HiltModules.KeyModule.provide and so always
 * yields true.
 */
package com.draretor.app;

public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised; every create call returns this same
     * object.
     */
    private static final TestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static TestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
