/*
 * Wraps three Compose screens that take a String item id as one Function2 callback. The
 * constructor stores the item id, nav controller, MarketplaceViewModel, a changed-bit int and
 * branchIndex. invoke() takes the Composer and an Integer and dispatches: 0 to the
 * notification-detail screen, 1 to the proposal screen, and anything else to the request-proposals
 * screen. The chosen screen function's result is returned as is.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
  public final String itemId;
  public final androidx.navigation.NavHostController navController;
  public final MarketplaceViewModel marketplaceViewModel;
  public final int changedBits;
  public final int branchIndex;

  public ScreenContentLambda(String itemId, androidx.navigation.NavHostController navController, MarketplaceViewModel marketplaceViewModel, int changedBits, int branchIndex) {
    this.branchIndex = branchIndex;
    this.itemId = itemId;
    this.navController = navController;
    this.marketplaceViewModel = marketplaceViewModel;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // There is no defaults mask here; each call passes itemId, navController, the view model and
    // changedBits, then composer and changed.
    switch (branchIndex) {
      case 0: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int changedBits = this.changedBits;
        // Unboxing p2 throws NullPointerException on null, so callers must pass a real Integer.
        int changed = (Integer) p2;
        return NotificationDetailScreenKt.restartNotificationDetailScreen(itemId, navController, marketplaceViewModel, changedBits, composer, changed);
      }
      case 1: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int changedBits = this.changedBits;
        int changed = (Integer) p2;
        return ProposalScreenKt.renderProposalScreen(itemId, navController, marketplaceViewModel, changedBits, composer, changed);
      }
      // Any branchIndex other than 0 or 1, negatives included, lands here.
      default: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int changedBits = this.changedBits;
        int changed = (Integer) p2;
        return RequestProposalsScreenKt.updateRequestProposalsScreen(itemId, navController, marketplaceViewModel, changedBits, composer, changed);
      }
    }
  }
}
