/*
 * Registers CatalogViewModel with Hilt through two modules. BindsModule, in the ViewModel
 * component, adds it to the ViewModel map, and KeyModule, in the activity-retained component,
 * contributes its key.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules used by Hilt to register the view model in the map of ViewModels.
 */
@OriginatingElement(topLevelClass = CatalogViewModel.class)
public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method is never called: its parameter type names the class bound as a ViewModel in the
     * map.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(CatalogViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the value carries nothing beyond the binding itself.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
