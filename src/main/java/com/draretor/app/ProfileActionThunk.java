/*
 * Forwards a captured NavHostController to the navigation function picked by the selector and
 * returns that function's result. The controller is the only argument in every case. Cases 9 and
 * 10 call companion methods instead of top-level functions and return Unit themselves rather than
 * the call's result.
 */
package com.draretor.app;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured navigation controller.  The selector
 * picks which class and method the call goes to.
 */
public final class ProfileActionThunk implements Function0 {
    /**
     * Selectors 0 to 24 each name a target, and any other value falls to the default.
     */
    public final int selector;
    public final NavHostController navController;

    public ProfileActionThunk(NavHostController navController, int selector) {
        this.selector = selector;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The result is whatever the chosen static method returns, and nothing here inspects it.
        // Selectors 8 and 11 to 23 are screens' back buttons: each pops the back stack or navigates
        // up, as that screen's own back does.
        switch (this.selector) {
            case 0:
                return ProfileScreenKt.navigateToEditProfile(this.navController);
            case 1:
                return ProfileScreenKt.navigateToLogin(this.navController);
            case 2:
                return ProfileScreenKt.navigateToAdBanners(this.navController);
            case 3:
                return ProfileScreenKt.navigateToMyRequests(this.navController);
            case 4:
                return ProfileScreenKt.navigateToMyOffers(this.navController);
            case 5:
                return ProfileScreenKt.navigateToSavedItems(this.navController);
            case 6:
                return ProfileScreenKt.navigateToNotifications(this.navController);
            case 7:
                return ProfileScreenKt.navigateToAbout(this.navController);
            case 8:
                return NavigationKt.popBack(this.navController);
            case 9:
                // Any result of the companion call is discarded, and invoke returns Unit.
                PublicProfileScreenKtPublicProfileScreen7.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Same pattern as case 9: the call's result is not passed back.
                PublicProfileScreenKtPublicProfileScreen7_2.Companion.navigateToAddProduct(this.navController);
                return kotlin.Unit.INSTANCE;
            case 11:
                return NavigationKt.popBack(this.navController);
            case 12:
                return NavigationKt.popBack(this.navController);
            case 13:
                return NavigationKt.popBack(this.navController);
            case 14:
                return NavigationKt.popBack(this.navController);
            case 15:
                return NavigationKt.navigateUpFrom(this.navController);
            case 16:
                return NavigationKt.popBack(this.navController);
            case 17:
                return NavigationKt.navigateUpFrom(this.navController);
            case 18:
                return NavigationKt.popBack(this.navController);
            case 19:
                return NavigationKt.popBack(this.navController);
            case 20:
                return NavigationKt.popBack(this.navController);
            case 21:
                return NavigationKt.popBack(this.navController);
            case 22:
                return NavigationKt.popBack(this.navController);
            case 23:
                return NavigationKt.popBack(this.navController);
            case 24:
                // Case 24 is the only one routed through MainActivityKt.
                return MainActivityKt.navigateToDirectory(this.navController);
            // Negative selectors and anything above 24 navigate up, as 15 and 17 do.
            default:
                return NavigationKt.navigateUpFrom(this.navController);
        }
    }
}
