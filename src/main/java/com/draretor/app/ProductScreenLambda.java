package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ProductScreenLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.navigation.NavHostController callback;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Long productId;
  public final int sortMode;
  public final int filterMode;
  public final int branchIndex;

  /**
   * productId stays a boxed Long, so a null reaches the handlers unchanged. sortMode and
   * filterMode are passed through as given.
   */
  public ProductScreenLambda(androidx.navigation.NavHostController callback, MarketplaceViewModel marketplaceViewModel, Long productId, int sortMode, int filterMode, int branchIndex) {
    this.branchIndex = branchIndex;
    this.callback = callback;
    this.marketplaceViewModel = marketplaceViewModel;
    this.productId = productId;
    this.sortMode = sortMode;
    this.filterMode = filterMode;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Values other than 0 and 1 render the followers screen, with no error for an unknown index.
    switch (branchIndex) {
      case 0: {
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return AddProductScreenKt.addProductScreenWithState(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
      case 1: {
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return FollowedProducersScreenKt.restartFollowedProducersScreen(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
      default: {
        androidx.navigation.NavHostController callback = (androidx.navigation.NavHostController) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return FollowersScreenKt.invokeFollowersScreen(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
    }
  }
}
