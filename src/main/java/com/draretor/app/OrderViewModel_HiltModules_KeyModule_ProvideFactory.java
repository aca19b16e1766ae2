/*
 * Dagger provider for OrderViewModel's key-module flag; it delegates to KeyModule.provide and is
 * shared as one instance.
 */
package com.draretor.app;

import dagger.internal.Factory;

public final class OrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static boolean provide() {
        return OrderViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Returns a boxed true on every call.
        return Boolean.valueOf(provide());
    }

    /**
     * INSTANCE is created on first use of this holder, and JVM class initialization makes that
     * happen only once, even across threads.
     */
    public static final class InstanceHolder {
        private static final OrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static OrderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }
}
