/*
 * Zero-argument action that holds two untyped captured values and a classId deciding how they are
 * read. Each case casts receiver and argument to the types its target needs and then calls it. The
 * stored values must match the case, because a mismatch throws ClassCastException only when invoke
 * runs, not at construction. The three-argument constructor takes receiver first and argument
 * last, and the two-argument one fixes case 2. Case 0 returns Unit.INSTANCE; every other case
 * returns the target's result.
 */
package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.Order;
import com.draretor.app.data.model.Product;

import java.util.List;

/**
 * Screen action holding two captured values; classId selects which action runs.
 */
public final class ScreenActionDispatcher implements kotlin.jvm.functions.Function0 {
  /**
   * 2 when built by the two-argument constructor, otherwise chosen by the caller; any value above
   * 17 or below 0 reaches the default branch.
   */
  public final int classId;
  /**
   * Usually passed as the second value to the target, but case 2, case 15 and the default branch
   * pass it first.
   */
  public final Object argument;
  /**
   * Filled from the constructor's p0, the first parameter, not the last.
   */
  public final Object receiver;

  /**
   * This constructor fixes classId to 2. Case 2 reads argument as MutableIntState and receiver as MutableState.
   */
  public ScreenActionDispatcher(androidx.compose.runtime.MutableIntState argument, androidx.compose.runtime.MutableState receiver) {
    this.classId = 2;
    this.argument = argument;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0: {
        androidx.navigation.NavHostController navigator = (androidx.navigation.NavHostController) this.receiver;
        androidx.compose.runtime.MutableIntState onNavigateBack = (androidx.compose.runtime.MutableIntState) this.argument;
        // goBack's result is discarded, and Unit is returned in its place.
        AddProductTopBarContent.Companion.goBack(navigator, onNavigateBack);
        return kotlin.Unit.INSTANCE;
      }

      case 1: {
        AuthViewModel vm = (AuthViewModel) this.receiver;
        androidx.compose.runtime.MutableState citySheetExpanded = (androidx.compose.runtime.MutableState) this.argument;
        return AuthScreensKt.onCityFieldClick(vm, citySheetExpanded);
      }

      case 2: {
        androidx.compose.runtime.MutableIntState onCancel = (androidx.compose.runtime.MutableIntState) this.argument;
        androidx.compose.runtime.MutableState currentStep = (androidx.compose.runtime.MutableState) this.receiver;
        // Argument first, receiver second: the reverse of most cases.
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
        androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.receiver;
        Order order = (Order) this.argument;
        return ChatScreenKt.onOrderClick(navigator, order);
      }

      case 6: {
        kotlin.jvm.functions.Function1 openMessageActionSheet = (kotlin.jvm.functions.Function1) this.receiver;
        ChatMessage message = (ChatMessage) this.argument;
        return ChatScreenKt.onMessageLongClick(openMessageActionSheet, message);
      }

      case 7: {
        kotlin.jvm.functions.Function1 onRequestClickTyped = (kotlin.jvm.functions.Function1) this.receiver;
        DraretorRequest request = (DraretorRequest) this.argument;
        return MyRequestsScreenKt.onEditClick(onRequestClickTyped, request);
      }

      case 8: {
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.receiver;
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
        kotlin.jvm.functions.Function1 onProductClickTyped = (kotlin.jvm.functions.Function1) this.receiver;
        Product product = (Product) this.argument;
        return PublicProfileScreenKt.onEditClick(onProductClickTyped, product);
      }

      case 12: {
        MarketplaceViewModel viewModel = (MarketplaceViewModel) this.receiver;
        androidx.compose.runtime.MutableState showClearConfirm = (androidx.compose.runtime.MutableState) this.argument;
        return RecentVisitsScreenKt.onClearConfirm(viewModel, showClearConfirm);
      }

      case 13: {
        MarketplaceViewModel viewModel = (MarketplaceViewModel) this.receiver;
        DraretorRequest request = (DraretorRequest) this.argument;
        return RequestComponentsKt.onFavoriteClick(viewModel, request);
      }

      case 14: {
        MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) this.receiver;
        DraretorOffer offer = (DraretorOffer) this.argument;
        return RequestDetailScreenKt.onAcceptClick(marketplaceViewModel, offer);
      }

      case 15: {
          androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState) this.argument;
          List fullItems = (List) this.receiver;
          // Here too argument goes first and receiver second.
          return CategoryComponentsKt.filterCategories(searchQuery, fullItems);
      }

      case 16: {
          androidx.activity.compose.ManagedActivityResultLauncher resolveText = (androidx.activity.compose.ManagedActivityResultLauncher) this.receiver;
          androidx.compose.runtime.MutableState selectedImageUrl = (androidx.compose.runtime.MutableState) this.argument;
          return PublicProfileScreenKt.onPickImageClick(resolveText, selectedImageUrl);
      }

      case 17: {
          androidx.compose.runtime.MutableState pagerState = (androidx.compose.runtime.MutableState) this.argument;
          Context context = (Context) this.receiver;
          // Although argument is read first, the call takes receiver first.
          return PublicProfileScreenKt.onContactClick(context, pagerState);
      }

      default: {
        // Any classId not matched above lands here. Argument must be the Context and receiver the
        // String, and the call passes argument first.
        Context context = (Context) this.argument;
        String num = (String) this.receiver;
        return PublicProfileScreenKt.openDialer(context, num);
      }
    }
  }

  /**
   * p0 becomes receiver and p1 becomes argument, with classId between them. Callers must supply
   * receiver then argument in the types the chosen case casts to.
   */
  public ScreenActionDispatcher(Object p0, int classId, Object p1) {
    this.classId = classId;
    this.receiver = p0;
    this.argument = p1;
  }
}
