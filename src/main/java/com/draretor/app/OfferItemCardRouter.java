/*
 * Zero-argument navigation action holding a controller and one offer. classId 0 calls
 * navigateToOfferRequest, 1 calls onViewClick, and any other value calls openOfferDetail. All
 * three take the controller first, then the offer.
 */
package com.draretor.app;

/**
 * Offer navigation action; classId selects which action runs.
 */
public final class OfferItemCardRouter implements kotlin.jvm.functions.Function0 {
  /**
   * Values other than 0 and 1, negatives included, reach the default branch.
   */
  public final int classId;
  public final androidx.navigation.NavHostController navController;
  public final DraretorOffer offer;

  public OfferItemCardRouter(androidx.navigation.NavHostController navController, DraretorOffer offer,
      int classId) {
    this.classId = classId;
    this.navController = navController;
    this.offer = offer;
  }

  @Override
  public final Object invoke() {
    int classId = this.classId;
    switch (classId) {
      case 0: {
        return OfferDetailScreenKt.navigateToOfferRequest(navController, offer);
      }

      case 1: {
        return RequestDetailScreenKt.onViewClick(navController, offer);
      }

      default: {
        return RequestDetailScreenKt.openOfferDetail(navController, offer);
      }
    }
  }
}
