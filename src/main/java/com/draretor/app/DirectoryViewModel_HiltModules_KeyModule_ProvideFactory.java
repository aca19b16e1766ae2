/*
 * Dagger factory that supplies the constant returned by
 * DirectoryViewModel_HiltModules.KeyModule.provide, boxed as Boolean by get. create returns one
 * shared instance kept in InstanceHolder, so every caller gets the same factory object.
 */
package com.draretor.app;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectoryViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first initialized, which under JVM class-loading rules
     * happens on the first create or instance call.
     */
    private static final DirectoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DirectoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
