package com.draretor.app;

import O.m_2;

// Composable content callback; branchIndex selects which screen is invoked.
public final class ScreenContentLambda implements K2.e_2 {
  public final String itemId;
  public final x1.A_2 callback;
  public final MarketplaceViewModel marketplaceViewModel;
  public final int position;
  public final int branchIndex;

  /**
   * All three screens take the same five fields, so one constructor serves them all and only
   * branchIndex picks the target.
   */
  public ScreenContentLambda(String itemId, x1.A_2 callback, MarketplaceViewModel marketplaceViewModel, int position, int branchIndex) {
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
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        m_2 composer = (m_2) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return NotificationDetailScreenKt.restartNotificationDetailScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
      case 1: {
        String itemId = (String) this.itemId;
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        m_2 composer = (m_2) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return ProposalScreenKt.renderProposalScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
      default: {
        String itemId = (String) this.itemId;
        x1.A_2 callback = (x1.A_2) this.callback;
        MarketplaceViewModel marketplaceViewModel = this.marketplaceViewModel;
        m_2 composer = (m_2) p1;
        int position = this.position;
        int changed = (Integer) p2;
        return RequestProposalsScreenKt.updateRequestProposalsScreen(itemId, callback, marketplaceViewModel, position, composer, changed);
      }
    }
  }
}
