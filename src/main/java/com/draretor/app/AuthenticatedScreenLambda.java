/*
 * Composable content callback that holds a NavController, the auth and marketplace view models and
 * a captured change value. On invoke it picks one screen function by kind and forwards all of
 * them, plus the composer and the incoming int. Every branch uses the same argument order.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

public final class AuthenticatedScreenLambda implements Function2 {
    public final int kind;
    public final NavController navController;
    public final AuthViewModel authViewModel;
    public final MarketplaceViewModel marketplaceViewModel;
    public final int $changed;

    /**
     * Sets kind to 0, so instances built here always render the registration screen. Its
     * view-model parameters come auth first, the reverse of the five-argument constructor below.
     */
    public AuthenticatedScreenLambda(NavController navController, AuthViewModel authViewModel, MarketplaceViewModel marketplaceViewModel, int changed) {
        this.kind = 0;
        this.navController = navController;
        this.authViewModel = authViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Throws ClassCastException if the second argument is not a Number, and
        // NullPointerException if it is null.
        int intValue = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                return AuthScreensKt.renderRegistrationScreen(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
            case 1:
                return CreateRequestScreenKt.recreateRequestScreen(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
            case 2:
                return CreateRequestScreenKt.createRequestScreen(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
            case 3:
                return MyRequestsScreenKt.rerunMyRequestsScreen(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
            case 4:
                return NotificationScreenKt.renderNotificationScreen(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
            // Kind 5 and any value outside 0 to 4 land here.
            default:
                return OffersScreenKt.inspectProposalItemCard(this.navController, this.authViewModel, this.marketplaceViewModel, this.$changed, composer, intValue);
        }
    }

    /**
     * Takes marketplace before auth, the reverse of the constructor above; swapped arguments fail
     * to compile only because the two view-model types differ.
     */
    public AuthenticatedScreenLambda(NavController navController, MarketplaceViewModel marketplaceViewModel, AuthViewModel authViewModel, int changed, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.marketplaceViewModel = marketplaceViewModel;
        this.authViewModel = authViewModel;
        this.$changed = changed;
    }
}
