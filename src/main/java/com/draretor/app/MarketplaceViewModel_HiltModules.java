/*
 * Hilt modules that register MarketplaceViewModel: one binds it as a ViewModel in the view-model
 * component, and the other adds its key in the activity-retained component.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MarketplaceViewModel.class)
public final class MarketplaceViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding with no body; Hilt maps the concrete view model under the ViewModel
         * type.
         */
        @HiltViewModelMap
        public abstract ViewModel binds(MarketplaceViewModel viewModel);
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

    private MarketplaceViewModel_HiltModules() {
    }
}
