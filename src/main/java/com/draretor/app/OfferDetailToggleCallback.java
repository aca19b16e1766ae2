package com.draretor.app;

import android.content.Context;

/**
 * Offer detail callback receiving whether a chat may be started.
 */
public final class OfferDetailToggleCallback implements K2.c_2 {
  public final UserProfile userProfile;
  public final DraretorOffer offer;
  public final ChatViewModel chatViewModel;
  public final Context context;
  public final x1.A_2 action;
  public final O.e0_2 state;

  /**
   * The parameter order differs from the call below. Here state comes before action, but there the
   * navigator comes before pendingNegotiationLoad.
   */
  public OfferDetailToggleCallback(UserProfile userProfile,
      DraretorOffer offer, ChatViewModel chatViewModel, O.e0_2 state, x1.A_2 action,
      Context context) {
    this.userProfile = userProfile;
    this.offer = offer;
    this.chatViewModel = chatViewModel;
    this.context = context;
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    // Unboxing a null argument throws NullPointerException before the handler runs.
    boolean canInitiateChat = (Boolean) p0;
    x1.A_2 navigator = this.action;
    O.e0_2 pendingNegotiationLoad = this.state;
    return OfferDetailScreenKt$OfferDetailScreen$4.onChatPermissionChecked(userProfile, offer, chatViewModel, context, navigator, pendingNegotiationLoad, canInitiateChat);
  }
}
