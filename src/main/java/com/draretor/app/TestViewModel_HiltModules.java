/*
 * Registers TestViewModel with Hilt through two nested modules. KeyModule, in
 * ActivityRetainedComponent, adds its entry to the view-model key set. BindsModule, in
 * ViewModelComponent, binds TestViewModel into the ViewModel map. The private constructors keep
 * the holder and both modules from being instantiated.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TestViewModel.class
)
public final class TestViewModel_HiltModules {
  private TestViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TestViewModel vm);
  }
}
