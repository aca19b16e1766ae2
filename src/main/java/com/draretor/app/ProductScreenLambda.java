package com.draretor.app;

import O.m_2;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ProductScreenLambda implements K2.e_2 {
  public final x1.A_2 callback;
  public final MarketplaceViewModel marketplaceViewModel;
  public final Long productId;
  public final int sortMode;
  public final int filterMode;
  public final int branchIndex;

  /**
   * productId stays a boxed Long, so a null reaches the handlers unchanged. sortMode and
   * filterMode are passed through as given.
   */
  public ProductScreenLambda(x1.A_2 callback, MarketplaceViewModel marketplaceViewModel, Long productId, int sortMode, int filterMode, int branchIndex) {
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
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        m_2 composer = (m_2) p1;
        int changed = (Integer) p2;
        return AddProductScreenKt.addProductScreenWithState(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
      case 1: {
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        m_2 composer = (m_2) p1;
        int changed = (Integer) p2;
        return FollowedProducersScreenKt.restartFollowedProducersScreen(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
      default: {
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Long productId = (Long) this.productId;
        int sortMode = this.sortMode;
        int filterMode = this.filterMode;
        m_2 composer = (m_2) p1;
        int changed = (Integer) p2;
        return FollowersScreenKt.invokeFollowersScreen(callback, marketplaceViewModel, productId, sortMode, filterMode, composer, changed);
      }
    }
  }
}
