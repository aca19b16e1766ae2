package com.draretor.app;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * Offer detail callback receiving whether a chat may be started.
 */
public final class OfferDetailToggleCallback implements Function1 {
  public final UserProfile userProfile;
  public final DraretorOffer offer;
  public final ChatViewModel chatViewModel;
  public final Context context;
  public final NavHostController navController;
  public final MutableState state;

  /**
   * The parameter order differs from the call below. Here state comes before navController, but there
   * navController comes before isBusy.
   */
  public OfferDetailToggleCallback(UserProfile userProfile,
      DraretorOffer offer, ChatViewModel chatViewModel, MutableState state, NavHostController navController,
      Context context) {
    this.userProfile = userProfile;
    this.offer = offer;
    this.chatViewModel = chatViewModel;
    this.context = context;
    this.navController = navController;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    // Unboxing a null argument throws NullPointerException before the handler runs.
    boolean canInitiateChat = (Boolean) p0;
    NavHostController navController = this.navController;
    MutableState isBusy = this.state;
    return OfferDetailScreenKt.onChatPermissionChecked(userProfile, offer, chatViewModel, context, navController, isBusy, canInitiateChat);
  }
}
