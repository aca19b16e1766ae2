/*
 * Registers PublicProfileViewModel with Hilt through two nested modules: one marks its key and the
 * other binds the instance.
 */
package com.draretor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register {@link PublicProfileViewModel}.
 */
@OriginatingElement(
    topLevelClass = PublicProfileViewModel.class
)
public final class PublicProfileViewModel_HiltModules {
  private PublicProfileViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component. provide's true value only marks this view
   * model's key as a member of Hilt's view model key set.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this binds the injected PublicProfileViewModel as a
   * ViewModel in Hilt's view model map, so Hilt's factory can create it.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(PublicProfileViewModel vm);
  }
}
