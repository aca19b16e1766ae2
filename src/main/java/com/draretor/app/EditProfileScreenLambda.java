package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of the edit profile screen so the screen can be invoked again with the same
 * navigator, view models and two int values. Kind picks which entry point receives them.
 */
public final class EditProfileScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;
    public final AuthViewModel authModel;
    public final MarketplaceViewModel marketplaceModel;
    public final int first;
    public final int second;

    public EditProfileScreenLambda(androidx.navigation.NavHostController navController,
                                   AuthViewModel authViewModel,
                                   MarketplaceViewModel marketplaceViewModel,
                                   int first,
                                   int second,
                                   int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.authModel = authViewModel;
        this.marketplaceModel = marketplaceViewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Kind 0 calls rerunEditProfileScreen. Every other value, not only 1, falls through to
        // restartEditProfileScreen.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                AuthViewModel authModel = this.authModel;
                int first = this.first;
                int second = this.second;
                return EditProfileScreenKt.rerunEditProfileScreen(navigator, authModel, marketplaceModel, first, second, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int first = this.first;
                int second = this.second;
                return EditProfileScreenKt.restartEditProfileScreen(navigator, this.authModel, marketplaceModel, first, second, composer, changed);
            }
        }
    }
}
