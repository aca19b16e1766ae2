package com.draretor.app;

/**
 * Offer navigation action; classId selects which action runs.
 */
public final class OfferItemCardRouter implements kotlin.jvm.functions.Function0 {
  public final int classId;
  public final androidx.navigation.NavHostController action;
  public final DraretorOffer offer;

  public OfferItemCardRouter(androidx.navigation.NavHostController action, DraretorOffer offer,
      int classId) {
    this.classId = classId;
    this.action = action;
    this.offer = offer;
  }

  @Override
  public final Object invoke() {
    int classId = this.classId;
    // 0 opens the offer's request, 1 runs the card's view action, and any other value opens the
    // offer detail.
    switch (classId) {
      case 0: {
        return OfferDetailScreenKt.navigateToOfferRequest(action, offer);
      }

      case 1: {
        return RequestDetailScreenKt.onViewClick(action, offer);
      }

      default: {
        return RequestDetailScreenKt.openOfferDetail(action, offer);
      }
    }
  }
}
