/*
 * One-argument callback for the offer detail screen that holds a context, a navigation controller
 * and one MutableState. classId 0 casts the argument to String for onChatOpened, 1 casts it to
 * String for onChatFailed, and any other value unboxes it as Boolean for onNegotiationChecked.
 * Every branch passes context, navController, state and the argument in that order.
 */
package com.draretor.app;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * Offer detail callback; classId selects which callback runs.
 */
public final class OfferDetailCallback implements Function1 {
  public final int classId;
  public final Context context;
  public final NavHostController navController;
  /**
   * Passed as the third argument in every branch; the default branch names it isBusy.
   */
  public final MutableState state;

  public OfferDetailCallback(Context context, NavHostController navController,
      MutableState state, int classId) {
    this.classId = classId;
    this.context = context;
    this.navController = navController;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    int classId = this.classId;
    switch (classId) {
      case 0: {
        NavHostController navController = this.navController;
        // A non-String argument throws ClassCastException here, before onChatOpened runs.
        return OfferDetailScreenKt.onChatOpened(context, navController, state, (String) p0);
      }

      case 1: {
        return OfferDetailScreenKt.onChatFailed(context, navController, state, (String) p0);
      }

      default: {
        // A null or non-Boolean argument fails at this unboxing, so onNegotiationChecked is never
        // reached.
        boolean canInitiateChat = (Boolean) p0;
        NavHostController navController = this.navController;
        MutableState isBusy = this.state;
        return OfferDetailScreenKt.onNegotiationChecked(context, navController, isBusy, canInitiateChat);
      }
    }
  }

  /**
   * Fixes classId to 0 and takes navController before context, unlike the four-argument constructor.
   */
  public OfferDetailCallback(NavHostController navController, Context context, MutableState state) {
    this.classId = 0;
    this.navController = navController;
    this.context = context;
    this.state = state;
  }
}
