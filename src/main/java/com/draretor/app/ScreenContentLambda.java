package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
  public final String itemId;
  public final androidx.navigation.NavHostController callback;
  public final MarketplaceViewModel marketplaceViewModel;
  public final int position;
  public final int branchIndex;

  /**
   * All three screens take the same five fields, so one constructor serves them all and only
   * branchIndex picks the target.
   */
  public ScreenContentLambda(String itemId, androidx.navigation.NavHostController callback, MarketplaceViewModel marketplaceViewModel, int position, int branchIndex) {
    this.branchIndex = branchIndex;
    this.itemId = itemId;
    this.callback = callback;
    this.marketplaceViewModel = marketplaceViewModel;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Index 2, or any other value outside 0 and 1, renders the request-proposals screen rather
    // than failing.
    switch (branchIndex) {
      case 0: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return NotificationDetailScreenKt.restartNotificationDetailScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
      case 1: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return ProposalScreenKt.renderProposalScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
      default: {
        String itemId = (String) this.itemId;
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        Composer composer = (Composer) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return RequestProposalsScreenKt.updateRequestProposalsScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
    }
  }
}
