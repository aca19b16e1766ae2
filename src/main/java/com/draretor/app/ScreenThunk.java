/*
 * Packs four screen click actions into one no-argument callback. Seven loosely typed fields hold
 * what each action needs, and branchIndex picks the action in invoke(): 0 cancels an offer and 1
 * confirms completion on the chat screen, 2 accepts an offer on the offer-detail screen, and any
 * other value submits verification. Each branch casts the fields back to the types its handler
 * expects and returns the handler's result, so a field of the wrong type throws ClassCastException
 * at invoke time, not at construction.
 */
package com.draretor.app;

import android.content.Context;

import androidx.navigation.NavController;

/**
 * Screen callback; branchIndex selects which screen action is invoked.
 */
public final class ScreenThunk implements kotlin.jvm.functions.Function0 {
  public final androidx.compose.runtime.MutableState stateHolder;
  /**
   * Typed Object because its meaning changes per branch; in the default branch this field holds a
   * MutableState, as do offer and chatViewModel.
   */
  public final Object marketplaceViewModel;
  public final Object offer;
  public final Context context;
  public final Object target;
  public final Object chatViewModel;
  public final Object extra;
  public final int branchIndex;

  /**
   * General constructor and the only way to reach branches 0 and 2, since the other two fix
   * branchIndex. Branch 0 needs a Conversation target; branch 2 needs a UserProfile target and a
   * NavHostController extra.
   */
  public ScreenThunk(MarketplaceViewModel marketplaceViewModel, DraretorOffer offer, androidx.compose.runtime.MutableState stateHolder, Object target, ChatViewModel chatViewModel, Context context, NavController extra, int branchIndex) {
    this.branchIndex = branchIndex;
    this.marketplaceViewModel = marketplaceViewModel;
    this.offer = offer;
    this.stateHolder = stateHolder;
    this.target = target;
    this.chatViewModel = chatViewModel;
    this.context = context;
    this.extra = extra;
  }

  /**
   * Fixes branchIndex to 1; here extra holds a String and target a Conversation, matching the
   * casts in case 1.
   */
  public ScreenThunk(ChatViewModel chatViewModel, String extra, DraretorOffer offer, Context context, MarketplaceViewModel marketplaceViewModel, Conversation target, androidx.compose.runtime.MutableState stateHolder) {
    this.branchIndex = 1;
    this.chatViewModel = chatViewModel;
    this.extra = extra;
    this.offer = offer;
    this.context = context;
    this.marketplaceViewModel = marketplaceViewModel;
    this.target = target;
    this.stateHolder = stateHolder;
  }

  /**
   * Fixes branchIndex to 3, which invoke() handles in the default branch; four fields carry
   * MutableState holders and target holds an AuthViewModel.
   */
  public ScreenThunk(androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState marketplaceViewModel, androidx.compose.runtime.MutableState offer, Context context, AuthViewModel target, androidx.compose.runtime.MutableState chatViewModel, androidx.navigation.NavHostController extra) {
    this.branchIndex = 3;
    this.stateHolder = stateHolder;
    this.marketplaceViewModel = marketplaceViewModel;
    this.offer = offer;
    this.context = context;
    this.target = target;
    this.chatViewModel = chatViewModel;
    this.extra = extra;
  }

  @Override
  public final Object invoke() {
    switch (branchIndex) {
      case 0: {
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        DraretorOffer offer = (DraretorOffer) this.offer;
        // stateHolder is declared as MutableState, so no branch needs to cast it.
        androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
        Conversation target = (Conversation) this.target;
        ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
        Context context = (Context) this.context;
        NavController extra = (NavController) this.extra;
        return ChatScreenKt.onCancelOfferClick(marketplaceViewModel, offer, stateHolder, target, chatViewModel, context, extra);
      }
      case 1: {
        ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
        String extra = (String) this.extra;
        DraretorOffer offer = (DraretorOffer) this.offer;
        Context context = (Context) this.context;
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        Conversation target = (Conversation) this.target;
        androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
        return ChatScreenKt.onConfirmCompletionClick(chatViewModel, extra, offer, context, marketplaceViewModel, target, stateHolder);
      }
      case 2: {
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.marketplaceViewModel;
        DraretorOffer offer = (DraretorOffer) this.offer;
        androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
        UserProfile target = (UserProfile) this.target;
        ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
        Context context = (Context) this.context;
        // extra is stored as Object, so this narrower cast succeeds only if the caller passed a
        // NavHostController, not just a NavController.
        androidx.navigation.NavHostController extra = (androidx.navigation.NavHostController) this.extra;
        return OfferDetailScreenKt.acceptOfferAction(marketplaceViewModel, offer, stateHolder, target, chatViewModel, context, extra);
      }
      default: {
        androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
        androidx.compose.runtime.MutableState marketplaceViewModel = (androidx.compose.runtime.MutableState) this.marketplaceViewModel;
        androidx.compose.runtime.MutableState offer = (androidx.compose.runtime.MutableState) this.offer;
        Context context = (Context) this.context;
        AuthViewModel target = (AuthViewModel) this.target;
        androidx.compose.runtime.MutableState chatViewModel = (androidx.compose.runtime.MutableState) this.chatViewModel;
        androidx.navigation.NavHostController extra = (androidx.navigation.NavHostController) this.extra;
        return VerificationScreenKt.submitVerification(stateHolder, marketplaceViewModel, offer, context, target, chatViewModel, extra);
      }
    }
  }
}
