/*
 * One-argument callback that captures nothing but classId, which picks a static function and the
 * type the argument is cast to. Cases 0 to 4 feed add-product transitions, 5 to 10 and 15 receive
 * navigation builders, 11 and 12 receive a picked occupation or category, and 22 to 24 receive a
 * Boolean. Cases 25 to 28 receive a grid span scope. Cases 13, 14, 16 to 21 and the default branch
 * each turn one model object into a value through functions such as offerKey. The chosen
 * function's result is returned unchanged.
 */
package com.draretor.app;

import com.draretor.app.data.model.Category;
import com.draretor.app.data.model.Occupation;
import com.draretor.app.data.model.Order;

/**
 * Stateless one-argument screen callback; classId selects which callback runs.
 */
public final class ScreenCallbackRouter implements kotlin.jvm.functions.Function1 {
  /**
   * Any value outside 0 to 28 reaches the default branch. Like cases 17 and 20, that branch calls
   * offerKey, so it needs a DraretorOffer.
   */
  public final int classId;

  public ScreenCallbackRouter(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (classId) {
      case 0: {
        androidx.compose.animation.AnimatedContentTransitionScope transitionScope = (androidx.compose.animation.AnimatedContentTransitionScope) p0;
        return AddProductScreenKt.transitionSpec(transitionScope);
      }

      case 1: {
        // Cases 1 to 4 unbox the argument as Integer, so a null throws NullPointerException before
        // the offset function runs.
        return AddProductScreenKt.enterOffset((Integer) p0);
      }

      case 2: {
        return AddProductScreenKt.exitOffset((Integer) p0);
      }

      case 3: {
        return AddProductScreenKt.popEnterOffset((Integer) p0);
      }

      case 4: {
        return AddProductScreenKt.popExitOffset((Integer) p0);
      }

      case 5: {
        // Cases 5 to 10 expect PopUpToBuilder for pop-up options and NavOptionsBuilder for nav options. The argument
        // type must match the case.
        return AuthScreensKt.popUpInclusive((androidx.navigation.PopUpToBuilder) p0);
      }

      case 6: {
        return AuthScreensKt.homeNavOptions((androidx.navigation.NavOptionsBuilder) p0);
      }

      case 7: {
        // Cases 5, 7 and 10 make the same popUpInclusive call and differ only in the id chosen by
        // the caller.
        return AuthScreensKt.popUpInclusive((androidx.navigation.PopUpToBuilder) p0);
      }

      case 8: {
        return AuthScreensKt.registrationNavOptions((androidx.navigation.NavOptionsBuilder) p0);
      }

      case 9: {
        androidx.navigation.NavOptionsBuilder vm = (androidx.navigation.NavOptionsBuilder) p0;
        return AuthScreensKt.registrationDoneNavOptions(vm);
      }

      case 10: {
        androidx.navigation.PopUpToBuilder it = (androidx.navigation.PopUpToBuilder) p0;
        return AuthScreensKt.popUpInclusive(it);
      }

      case 11: {
        return CategoryComponentsKt.onOccupationClick((Occupation) p0);
      }

      case 12: {
        return CategoryComponentsKt.onCategoryClick((Category) p0);
      }

      case 13: {
        // Cases 13 and 14 take different model types; passing a Conversation to 13 or a
        // ChatMessage to 14 throws ClassCastException.
        return ChatScreenKt.messageKey((ChatMessage) p0);
      }

      case 14: {
        return ChatScreenKt.conversationKey((Conversation) p0);
      }

      case 15: {
        return MultiProductProposalBuilderScreenKt.navOptions((androidx.navigation.NavOptionsBuilder) p0);
      }

      case 16: {
        SelectedItem it = (SelectedItem) p0;
        return MultiProductProposalBuilderScreenKt.proposalItemKey(it);
      }

      case 17: {
        return MyOffersScreenKt.offerKey((DraretorOffer) p0);
      }

      case 18: {
        return MyRequestsScreenContentKt.requestIdOf((DraretorRequest) p0);
      }

      case 19: {
        return NotificationListContent.Companion.notificationKey((DraretorNotification) p0);
      }

      case 20: {
        // Same call as case 17 and the default branch.
        return MyOffersScreenKt.offerKey((DraretorOffer) p0);
      }

      case 21: {
        return OrderHistoryScreenKt.orderKey((Order) p0);
      }

      case 22: {
        // Cases 22 to 24 unbox a Boolean, so a null argument throws NullPointerException.
        return OrderScreenKt.onPickupCheckedChange((Boolean) p0);
      }

      case 23: {
        return OrderScreenKt.onDeliveryCheckedChange((Boolean) p0);
      }

      case 24: {
        return OrderScreenKt.onTermsCheckedChange((Boolean) p0);
      }

      case 25: {
        androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope it = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) p0;
        // Cases 25 to 28 all cast to the same grid scope and differ only in which span function
        // runs.
        return PublicProfileScreenKt.headerSpan(it);
      }

      case 26: {
        androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope it = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) p0;
        return PublicProfileScreenKt.infoSpan(it);
      }

      case 27: {
        androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope it = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) p0;
        return PublicProfileScreenKt.tabsSpan(it);
      }

      case 28: {
        androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope it = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) p0;
        return PublicProfileScreenKt.emptySpan(it);
      }

      default: {
        // Handles 29 and every other unmatched id with the same offerKey call as cases 17 and 20.
        return MyOffersScreenKt.offerKey((DraretorOffer) p0);
      }
    }
  }
}
