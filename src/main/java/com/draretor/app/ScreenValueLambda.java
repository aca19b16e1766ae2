/*
 * Routes a single callback value to one of three handlers, each of which also gets the captured
 * nav controller and Context. branchIndex picks the handler: 0 hands a String to onChatCreated, 1
 * hands a Boolean to the wallet charge result, and any other value hands a String to
 * navigateToChat.
 */
package com.draretor.app;

import android.content.Context;

// Single-value callback; branchIndex selects which screen handler is invoked.
public final class ScreenValueLambda implements kotlin.jvm.functions.Function1 {
  public final androidx.navigation.NavHostController navController;
  public final Context context;
  public final int branchIndex;

  public ScreenValueLambda(androidx.navigation.NavHostController navController, Context context, int branchIndex) {
    this.branchIndex = branchIndex;
    this.navController = navController;
    this.context = context;
  }

  /**
   * Shortcut for branchIndex 1; its parameter order is swapped relative to the other constructor.
   */
  public ScreenValueLambda(Context context, androidx.navigation.NavHostController navController) {
    this.branchIndex = 1;
    this.context = context;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (branchIndex) {
      case 0: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        Context context = (Context) this.context;
        String value = (String) p1;
        PublicProfileScreenKtPublicProfileScreen9_1_1_2.Companion.onChatCreated(navController, context, value);
        // The call's own result is dropped and Unit is returned, whereas the other branches return
        // the handler's value.
        return kotlin.Unit.INSTANCE;
      }
      case 1: {
        Context context = (Context) this.context;
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        // A null p1 throws NullPointerException on unboxing here, while the String branches pass
        // null through.
        boolean value = (Boolean) p1;
        return WalletScreenKt.onChargeResult(context, navController, value);
      }
      default: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.navController;
        Context context = (Context) this.context;
        String value = (String) p1;
        return RequestDetailScreenKt.navigateToChat(navController, context, value);
      }
    }
  }
}
