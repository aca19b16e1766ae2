/*
 * Registers DirectoryViewModel with Hilt's ViewModel map through two nested modules. KeyModule,
 * installed in the activity-retained component, contributes the key-set entry. BindsModule,
 * installed in the ViewModel component, binds the class as a ViewModel. The outer class holds no
 * state, and its private constructor blocks instantiation.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/** Hilt ViewModel registration for DirectoryViewModel. */
@OriginatingElement(
    topLevelClass = DirectoryViewModel.class
)
public final class DirectoryViewModel_HiltModules {
  private DirectoryViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; the key-set annotation on this method, not the value, is what marks
     * DirectoryViewModel's entry.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(DirectoryViewModel input);
  }
}
