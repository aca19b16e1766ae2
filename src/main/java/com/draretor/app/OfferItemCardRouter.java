package com.draretor.app;

/**
 * Offer navigation action; classId selects which action runs.
 */
public final class OfferItemCardRouter implements K2.a {
  public final int classId;
  public final x1.A_2 action;
  public final DraretorOffer offer;

  public OfferItemCardRouter(x1.A_2 action, DraretorOffer offer,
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
        return RequestDetailScreenKt$OfferItemCard$2.onViewClick(action, offer);
      }

      default: {
        return RequestDetailScreenKt.openOfferDetail(action, offer);
      }
    }
  }
}
