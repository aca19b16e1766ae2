/*
 * Adapts three Compose screens to Kotlin's two-argument function type. The constructor captures a
 * nav controller, MarketplaceViewModel, product id, two int masks and branchIndex. invoke()
 * receives the Composer and an Integer, and branchIndex picks the screen: 0 the add-product
 * screen, 1 the followed-producers screen, and any other value the followers screen. Each branch
 * passes the captured values and both arguments through unchanged and returns the screen
 * function's result.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ProductScreenLambda implements kotlin.jvm.functions.Function2 {
  public final androidx.navigation.NavHostController navController;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Long productId;
  public final int changedBits;
  public final int defaultBits;
  public final int branchIndex;

  /**
   * productId stays a boxed Long, so a null reaches the handlers unchanged. changedBits and
   * defaultBits are passed through as given.
   */
  public ProductScreenLambda(androidx.navigation.NavHostController navController, MarketplaceViewModel marketplaceViewModel, Long productId, int changedBits, int defaultBits, int branchIndex) {
    this.branchIndex = branchIndex;
    this.navController = navController;
    this.marketplaceViewModel = marketplaceViewModel;
    this.productId = productId;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // branchIndex is final, so one instance always routes to the same screen; an out-of-range
    // value such as 2 or -1 falls into default.
    switch (branchIndex) {
      case 0: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        Composer composer = (Composer) p1;
        // p2 is unboxed, so a null second argument throws NullPointerException; a p1 that is not a
        // Composer throws ClassCastException.
        int changed = (Integer) p2;
        // Captured values come first, then composer and changed; all three screens take this same
        // order.
        return AddProductScreenKt.addProductScreenWithState(navController, marketplaceViewModel, productId, changedBits, defaultBits, composer, changed);
      }
      case 1: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return FollowedProducersScreenKt.restartFollowedProducersScreen(navController, marketplaceViewModel, productId, changedBits, defaultBits, composer, changed);
      }
      default: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return FollowersScreenKt.invokeFollowersScreen(navController, marketplaceViewModel, productId, changedBits, defaultBits, composer, changed);
      }
    }
  }
}
