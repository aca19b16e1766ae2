/*
 * Holds the two Hilt modules that register LoginViewModel for Hilt's view-model lookup. One binds
 * the instance into the view-model map in the ViewModelComponent. The other contributes its key to
 * the key set in the ActivityRetainedComponent.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the LoginViewModel instance and exposes it as a ViewModel
     * in the Hilt view-model map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
