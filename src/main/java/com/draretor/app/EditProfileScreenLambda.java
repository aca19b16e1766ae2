/*
 * Restart callback for the edit profile screen. It captures a navigator, two view models and two
 * bit masks. When invoked with a Composer and an Integer, it calls one of two screen entry points
 * with the captured values followed by that composer and change value. No state changes here,
 * because each invoke only forwards.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of the edit profile screen so the screen can be invoked again with the same
 * navigator, view models, changedBits and defaultBits. Kind picks which entry point receives them.
 */
public final class EditProfileScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;
    public final AuthViewModel authModel;
    public final MarketplaceViewModel marketplaceModel;
    /**
     * Passed unchanged on every invoke, separately from the change Integer that each invoke
     * receives.
     */
    public final int changedBits;
    public final int defaultBits;

    public EditProfileScreenLambda(androidx.navigation.NavHostController navController,
                                   AuthViewModel authViewModel,
                                   MarketplaceViewModel marketplaceViewModel,
                                   int changedBits,
                                   int defaultBits,
                                   int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.authModel = authViewModel;
        this.marketplaceModel = marketplaceViewModel;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Kind 0 calls rerunEditProfileScreen, and any other kind calls restartEditProfileScreen
        // with the same argument list.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                // A null second argument throws NullPointerException on unboxing, and a
                // non-Integer throws ClassCastException.
                int changed = ((Integer) arg2).intValue();
                AuthViewModel authModel = this.authModel;
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return EditProfileScreenKt.rerunEditProfileScreen(navigator, authModel, marketplaceModel, changedBits, defaultBits, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int changedBits = this.changedBits;
                int defaultBits = this.defaultBits;
                return EditProfileScreenKt.restartEditProfileScreen(navigator, this.authModel, marketplaceModel, changedBits, defaultBits, composer, changed);
            }
        }
    }
}
