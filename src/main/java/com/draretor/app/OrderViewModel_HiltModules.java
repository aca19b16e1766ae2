/*
 * Hilt modules that register OrderViewModel: BindsModule maps it to ViewModel in the view-model
 * component, and KeyModule adds its key in the activity-retained component.
 */
package com.draretor.app;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OrderViewModel.class)
public final class OrderViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * No body; Hilt supplies the binding from the parameter type.
         */
        @HiltViewModelMap
        public abstract ViewModel binds(OrderViewModel viewModel);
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

    /**
     * Private constructors keep these holder classes from being instantiated.
     */
    private OrderViewModel_HiltModules() {
    }
}
