package com.draretor.app;

import android.content.Context;

/**
 * Offer detail callback; classId selects which callback runs.
 */
public final class OfferDetailCallback implements K2.c_2 {
  public final int classId;
  public final Context context;
  public final x1.A_2 action;
  public final O.e0_2 state;

  public OfferDetailCallback(Context context, x1.A_2 action,
      O.e0_2 state, int classId) {
    this.classId = classId;
    this.context = context;
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    int classId = this.classId;
    switch (classId) {
      case 0: {
        x1.A_2 action = this.action;
        // Cases 0 and 1 expect a String argument and the default expects a Boolean, so the
        // argument type follows classId.
        return OfferDetailScreenKt$OfferDetailScreen$4.onChatOpened(context, action, state, (String) p0);
      }

      case 1: {
        return OfferDetailScreenKt$OfferDetailScreen$4.onChatFailed(context, action, state, (String) p0);
      }

      default: {
        // Every classId of 2 or above lands here. A null argument throws NullPointerException on
        // unboxing.
        boolean canInitiateChat = (Boolean) p0;
        x1.A_2 navigator = this.action;
        O.e0_2 pendingNegotiationLoad = this.state;
        return OfferDetailScreenKt$OfferDetailScreen$4.onNegotiationChecked(context, navigator, pendingNegotiationLoad, canInitiateChat);
      }
    }
  }

  /**
   * Fixes classId to 0 and takes action before context, unlike the four-argument constructor.
   */
  public OfferDetailCallback(x1.A_2 action, Context context, O.e0_2 state) {
    this.classId = 0;
    this.action = action;
    this.context = context;
    this.state = state;
  }
}
