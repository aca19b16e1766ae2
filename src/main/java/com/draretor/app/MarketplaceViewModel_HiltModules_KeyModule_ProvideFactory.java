/*
 * Dagger factory that exposes KeyModule.provide as a Boolean provider, shared through a single
 * lazily created instance.
 */
package com.draretor.app;

import dagger.internal.Factory;

public final class MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static boolean provide() {
        return MarketplaceViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive result again on every call.
        return Boolean.valueOf(provide());
    }

    /**
     * Holder idiom: INSTANCE is built when this class first initializes, on the first create call,
     * and the JVM runs that initialization only once.
     */
    public static final class InstanceHolder {
        private static final MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }
}
