/*
 * Captures a NavController, a MarketplaceViewModel and changed bits. On invoke it passes them,
 * with the composer and the unboxed changed value, to one of five screen functions chosen by
 * selector.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda that dispatches on selector to a marketplace screen renderer.
public final class MarketplaceScreenLambda implements Function2 {

    public final int selector;
    public final androidx.navigation.NavController navController;
    public final MarketplaceViewModel viewModel;
    /**
     * changedBits is fixed at construction while r comes from each call, so both are forwarded
     * side by side.
     */
    public final int changedBits;

    public MarketplaceScreenLambda(androidx.navigation.NavController navController, MarketplaceViewModel viewModel, int changedBits, int selector) {
        this.selector = selector;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        // Every branch receives the same navController, viewModel and changedBits, so only selector
        // distinguishes one use from another.
        final int sel = selector;
        if (sel == 0) {
            return MainActivityKt.recomposeBusinessStories(navController, viewModel, changedBits, c, r);
        }
        if (sel == 1) {
            return MainActivityKt.businessStoriesUpdate(navController, viewModel, changedBits, c, r);
        }
        if (sel == 2) {
            return MyProductsScreenKt.restartMyProductsScreen(navController, viewModel, changedBits, c, r);
        }
        if (sel == 3) {
            return RecentVisitsScreenKt.RecentVisitsScreenContent(navController, viewModel, changedBits, c, r);
        }
        // Selector 4 and anything outside 0 to 3 end here, so an unknown selector renders the
        // saved items screen rather than failing.
        return SavedItemsScreenKt.renderSavedItemsScreen(navController, viewModel, changedBits, c, r);
    }
}
