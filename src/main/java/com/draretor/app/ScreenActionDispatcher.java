package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.Order;
import com.draretor.app.data.model.Product;

import java.util.List;

/**
 * Screen action holding two captured values; classId selects which action runs.
 */
public final class ScreenActionDispatcher implements K2.a {
  /**
   * receiver and argument are untyped, and each case casts them to its own types. The classId must
   * match what was captured, or invoke throws ClassCastException.
   */
  public final int classId;
  public final Object argument;
  public final Object receiver;

  /**
   * This constructor fixes classId to 2. Case 2 reads argument as O.c0_2 and receiver as O.e0_2.
   */
  public ScreenActionDispatcher(O.c0_2 argument, O.e0_2 receiver) {
    this.classId = 2;
    this.argument = argument;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0: {
        x1.A_2 navigator = (x1.A_2) this.receiver;
        O.c0_2 onNavigateBack = (O.c0_2) this.argument;
        return AddProductScreenKt$AddProductScreen$4.onBackClick(navigator, onNavigateBack);
      }

      case 1: {
        AuthViewModel vm = (AuthViewModel) this.receiver;
        O.e0_2 citySheetExpanded = (O.e0_2) this.argument;
        return AuthScreensKt.onCityFieldClick(vm, citySheetExpanded);
      }

      case 2: {
        O.c0_2 onCancel = (O.c0_2) this.argument;
        O.e0_2 currentStep = (O.e0_2) this.receiver;
        return CategoryComponentsKt.onBackClick(onCancel, currentStep);
      }

      case 3: {
        ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
        Context context = (Context) this.argument;
        return ChatScreenKt.onClearChatClick(chatViewModel, context);
      }

      case 4: {
        MarketplaceViewModel viewModel = (MarketplaceViewModel) this.receiver;
        Conversation conversation = (Conversation) this.argument;
        return ChatScreenKt.onOpenListingClick(viewModel, conversation);
      }

      case 5: {
        x1.m_2 navigator = (x1.m_2) this.receiver;
        Order order = (Order) this.argument;
        return ChatScreenKt.onOrderClick(navigator, order);
      }

      case 6: {
        K2.c_2 openMessageActionSheet = (K2.c_2) this.receiver;
        ChatMessage message = (ChatMessage) this.argument;
        return ChatScreenKt.onMessageLongClick(openMessageActionSheet, message);
      }

      case 7: {
        K2.c_2 onRequestClickTyped = (K2.c_2) this.receiver;
        DraretorRequest request = (DraretorRequest) this.argument;
        return MyRequestsScreenKt$ManageRequestDialog$6.onEditClick(onRequestClickTyped, request);
      }

      case 8: {
        x1.A_2 navController = (x1.A_2) this.receiver;
        Screen screen = (Screen) this.argument;
        return NavigationKt.onItemClick(navController, screen);
      }

      case 9: {
        DraretorViewModel vm = (DraretorViewModel) this.receiver;
        Context context = (Context) this.argument;
        return ProfileScreenKt.onShareProfileClick(vm, context);
      }

      case 10: {
        AuthViewModel vm = (AuthViewModel) this.receiver;
        Context context = (Context) this.argument;
        return ProfileScreenKt.onLogoutClick(vm, context);
      }

      case 11: {
        K2.c_2 onProductClickTyped = (K2.c_2) this.receiver;
        Product product = (Product) this.argument;
        return PublicProfileScreenKt.onEditClick(onProductClickTyped, product);
      }

      case 12: {
        MarketplaceViewModel viewModel = (MarketplaceViewModel) this.receiver;
        O.e0_2 showClearConfirm = (O.e0_2) this.argument;
        return RecentVisitsScreenKt$RecentVisitsScreen$2$3.onClearConfirm(viewModel, showClearConfirm);
      }

      case 13: {
        MarketplaceViewModel viewModel = (MarketplaceViewModel) this.receiver;
        DraretorRequest request = (DraretorRequest) this.argument;
        return RequestComponentsKt.onFavoriteClick(viewModel, request);
      }

      case 14: {
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.receiver;
        DraretorOffer offer = (DraretorOffer) this.argument;
        return RequestDetailScreenKt$OfferItemCard$2.onAcceptClick(marketplaceViewModel, offer);
      }

      case 15: {
          O.e0_2 searchQuery = (O.e0_2) this.argument;
          List fullItems = (List) this.receiver;
          return CategoryComponentsKt.filterCategories(searchQuery, fullItems);
      }

      case 16: {
          c.h_2 resolveText = (c.h_2) this.receiver;
          O.e0_2 selectedImageUrl = (O.e0_2) this.argument;
          return PublicProfileScreenKt.onPickImageClick(resolveText, selectedImageUrl);
      }

      case 17: {
          O.e0_2 pagerState = (O.e0_2) this.argument;
          // Here Context is held in receiver, unlike cases 3, 9 and 10, which read it from
          // argument.
          Context context = (Context) this.receiver;
          return PublicProfileScreenKt.onContactClick(context, pagerState);
      }

      // Every classId of 18 or above dials. argument must be a Context and receiver the number
      // String.
      default: {
        Context context = (Context) this.argument;
        String num = (String) this.receiver;
        return PublicProfileScreenKt.openDialer(context, num);
      }
    }
  }

  /**
   * p0 becomes receiver and p1 becomes argument, the reverse of the parameter order. Callers must
   * place each value in the slot its case reads.
   */
  public ScreenActionDispatcher(Object p0, int classId, Object p1) {
    this.classId = classId;
    this.receiver = p0;
    this.argument = p1;
  }
}
