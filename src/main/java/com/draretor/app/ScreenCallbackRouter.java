package com.draretor.app;

import com.draretor.app.data.model.Category;
import com.draretor.app.data.model.Occupation;
import com.draretor.app.data.model.Order;

/**
 * Stateless one-argument screen callback; classId selects which callback runs.
 */
public final class ScreenCallbackRouter implements K2.c_2 {
  /**
   * Holds no captured state, so instances with the same classId behave identically.
   */
  public final int classId;

  public ScreenCallbackRouter(int classId) {
    this.classId = classId;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (classId) {
      case 0: {
        l.l_2 transitionScope = (l.l_2) p0;
        return AddProductScreenKt$AddProductScreen$5.transitionSpec(transitionScope);
      }

      case 1: {
        // Cases 1 to 4 unbox an Integer, so a null or non-Integer argument throws before the
        // offset function runs.
        return AddProductScreenKt$AddProductScreen$5.enterOffset((Integer) p0);
      }

      case 2: {
        return AddProductScreenKt$AddProductScreen$5.exitOffset((Integer) p0);
      }

      case 3: {
        return AddProductScreenKt$AddProductScreen$5.popEnterOffset((Integer) p0);
      }

      case 4: {
        return AddProductScreenKt$AddProductScreen$5.popExitOffset((Integer) p0);
      }

      case 5: {
        // Cases 5 to 10 expect x1.I for pop-up options and x1.E_2 for nav options. The argument
        // type must match the case.
        return AuthScreensKt.popUpInclusive((x1.I) p0);
      }

      case 6: {
        return AuthScreensKt.homeNavOptions((x1.E_2) p0);
      }

      case 7: {
        return AuthScreensKt.popUpInclusive((x1.I) p0);
      }

      case 8: {
        return AuthScreensKt.registrationNavOptions((x1.E_2) p0);
      }

      case 9: {
        x1.E_2 vm = (x1.E_2) p0;
        return AuthScreensKt.registrationDoneNavOptions(vm);
      }

      case 10: {
        x1.I it = (x1.I) p0;
        return AuthScreensKt.popUpInclusive(it);
      }

      case 11: {
        return CategoryComponentsKt.onOccupationClick((Occupation) p0);
      }

      case 12: {
        return CategoryComponentsKt.onCategoryClick((Category) p0);
      }

      case 13: {
        return ChatScreenKt.messageKey((ChatMessage) p0);
      }

      case 14: {
        return ChatScreenKt.conversationKey((Conversation) p0);
      }

      case 15: {
        return MultiProductProposalBuilderScreenKt.navOptions((x1.E_2) p0);
      }

      case 16: {
        SelectedItem it = (SelectedItem) p0;
        return MultiProductProposalBuilderScreenKt.proposalItemKey(it);
      }

      case 17: {
        return MyOffersScreenKt.offerKey((DraretorOffer) p0);
      }

      case 18: {
        return MyRequestsScreenKt$MyRequestsScreen$7.requestKey((DraretorRequest) p0);
      }

      case 19: {
        return NotificationScreenKt$NotificationScreen$3.notificationKey((DraretorNotification) p0);
      }

      case 20: {
        return MyOffersScreenKt.offerKey((DraretorOffer) p0);
      }

      case 21: {
        return OrderHistoryScreenKt$OrderHistoryScreen$6.orderKey((Order) p0);
      }

      case 22: {
        // Cases 22 to 24 unbox a Boolean, so a null checked value throws NullPointerException.
        return OrderScreenKt$OrderScreen$3.onPickupCheckedChange((Boolean) p0);
      }

      case 23: {
        return OrderScreenKt$OrderScreen$3.onDeliveryCheckedChange((Boolean) p0);
      }

      case 24: {
        return OrderScreenKt$OrderScreen$3.onTermsCheckedChange((Boolean) p0);
      }

      case 25: {
        u.m_2 it = (u.m_2) p0;
        return PublicProfileScreenKt.headerSpan(it);
      }

      case 26: {
        u.m_2 it = (u.m_2) p0;
        return PublicProfileScreenKt.infoSpan(it);
      }

      case 27: {
        u.m_2 it = (u.m_2) p0;
        return PublicProfileScreenKt.tabsSpan(it);
      }

      case 28: {
        u.m_2 it = (u.m_2) p0;
        return PublicProfileScreenKt.emptySpan(it);
      }

      // Every classId of 29 or above lands here. An id past the last case is not rejected; it is
      // treated as a proposals offer key.
      default: {
        return RequestProposalsScreenKt$RequestProposalsScreen$3.offerKey((DraretorOffer) p0);
      }
    }
  }
}
