/*
 * Registers AuthViewModel with Hilt's view-model map. BindsModule is installed in
 * ViewModelComponent and binds the instance as a ViewModel. KeyModule is installed in
 * ActivityRetainedComponent and contributes the key set entry. The outer class has a private
 * constructor and only groups the two.
 */
package com.draretor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = AuthViewModel.class
)
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(AuthViewModel vm);
  }

  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true; the annotation on this method is what marks the key.
      return true;
    }
  }
}
