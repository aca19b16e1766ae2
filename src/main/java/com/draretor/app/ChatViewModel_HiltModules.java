/*
 * Hilt modules that tie ChatViewModel into Hilt's view-model lookup: KeyModule, in the
 * activity-retained component, contributes true under the HiltViewModelMap.KeySet qualifier, and
 * BindsModule, in the view-model component, maps ChatViewModel to ViewModel.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChatViewModel.class
)
public final class ChatViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private ChatViewModel_HiltModules() {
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
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }
}
