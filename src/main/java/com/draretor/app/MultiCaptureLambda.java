/*
 * Stores four captured values and a selector, and on invoke casts the captures and the one
 * argument to the types the chosen case expects, then calls one of twelve static functions with
 * them. Each target takes the captures in its own order, with the argument last, so the field
 * names say nothing about position in the call. Five constructors assign the fields from different
 * parameter orders; the last two fix the selector themselves, to 1 and 4, and type their
 * parameters to match those cases. The argument is a Long, a Boolean or a Compose scope depending
 * on the case, and a wrong type shows up only as a ClassCastException during invoke.
 */
package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.GlobalSearchResponse;

import java.util.List;


/**
 * Generated one-argument callback holding four captured
 * values.  The selector picks which static lambda body
 * receives them together with the argument.
 */
public final class MultiCaptureLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Set by the caller in the first three constructors and fixed to 1 or 4 by the last two.
     */
    public final int selector;
    /**
     * The captures are untyped. For instance, first is a MarketplaceViewModel in cases 0, 1, 8, 10
     * and the default, a NavHostController in 5, 6 and 9, and a state or function elsewhere.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Assigns the captures in parameter order third, fourth, first, second. These positions must match the casts in
     * the case the selector picks.
     */
    public MultiCaptureLambda(Object third, Object fourth, Object first, Object second, int selector) {
        // Each field takes the parameter of the same name, so new MultiCaptureLambda(banner, ctx,
        // vm, dialog, 0) puts banner in third and ctx in fourth, which case 0 casts to
        // BannerViewModel and Context.
        this.selector = selector;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * The trailing boolean is never stored. It gives this overload a signature distinct from the
     * first constructor, which has the same other parameter types. The capture order here is third,
     * first, fourth, second.
     */
    public MultiCaptureLambda(Object third, Object first, Object fourth, Object second, int selector, boolean flag) {
        // For case 6, the call (orderList, nav, ctx, orderToDelete, 6, false) would store the list
        // in third, nav in first, ctx in fourth and orderToDelete in second, matching that case's
        // casts.
        this.selector = selector;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * The capture order here is third, second, fourth, first, and three of the captures are typed as MutableState in the
     * signature.
     */
    public MultiCaptureLambda(Object third, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState first, int selector) {
        // With second, fourth and first declared as MutableState, this overload fits cases whose
        // other three captures are states, such as 7, where third is a PublicProfileViewModel and
        // first, second and fourth hold payment terms, description and delivery date.
        this.selector = selector;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Selector 1 is hard-coded, so these four captures always reach onSubmitResult; the parameter
     * types are exactly the types that case 1 casts to.
     */
    public MultiCaptureLambda(MarketplaceViewModel first, androidx.navigation.NavHostController third, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState fourth) {
        this.selector = 1;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Selector 4 is hard-coded: when case 4 runs, the List becomes the conversation list, second
     * becomes conversationToDelete and first becomes showDeleteChatDialog.
     */
    public MultiCaptureLambda(List third, androidx.navigation.NavController fourth, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState first) {
        this.selector = 4;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Expected argument types by case: Long for 0 and 9, Boolean for 1 and 5, LazyGridScope
        // for 3, DisposableEffectScope for 10, and LazyListScope for the rest. A null Long or
        // Boolean throws NullPointerException when unboxed.
        switch (this.selector) {
            case 0:
                {
                    // For example, invoke(30L) hands 30 to onPayForBanner as its last argument.
                    long minutes = (Long)arg0;
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)first;
                    androidx.compose.runtime.MutableState showPaymentDialog = (androidx.compose.runtime.MutableState)second;
                    // The target receives the captures in the order third, fourth, first, second,
                    // followed by the minutes value, not in field order.
                    return AdBannerScreenKt.onPayForBanner((BannerViewModel)third, (Context)fourth, marketplaceViewModel, showPaymentDialog, minutes);
                }
            case 1:
                {
                    boolean success = (Boolean)arg0;
                    androidx.compose.runtime.MutableState isLoading = (androidx.compose.runtime.MutableState)second;
                    androidx.compose.runtime.MutableState errorMessage = (androidx.compose.runtime.MutableState)fourth;
                    // Worked example: the fourth constructor called with (vm, nav, loading,
                    // error), followed by invoke(true), calls onSubmitResult(vm, nav, loading,
                    // error, true).
                    return AddProductScreenKt.onSubmitResult((MarketplaceViewModel)first, (androidx.navigation.NavHostController)third, isLoading, errorMessage, success);
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.compose.runtime.MutableState selectedL1 = (androidx.compose.runtime.MutableState)second;
                    androidx.compose.runtime.MutableState searchQuery = (androidx.compose.runtime.MutableState)fourth;
                    // first must be a MutableIntState here, which is narrower than the
                    // MutableState type the third constructor declares for it.
                    androidx.compose.runtime.MutableIntState step = (androidx.compose.runtime.MutableIntState)first;
                    androidx.compose.runtime.State filteredCategories = (androidx.compose.runtime.State)third;
                    // The call order is third, second, fourth, first and then the scope, the same
                    // order as the third constructor's parameters.
                    return CategoryComponentsKt.buildCategoryItems(filteredCategories, selectedL1, searchQuery, step, scope);
                }
            case 3:
                {
                    // This is the only case that takes a grid scope, so passing a LazyListScope
                    // here fails the cast.
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope)arg0;
                    CategoryViewModel capturedViewModel = (CategoryViewModel)fourth;
                    kotlin.jvm.functions.Function1 onCategorySelected = (kotlin.jvm.functions.Function1)first;
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0)second;
                    androidx.compose.runtime.State filteredCategories = (androidx.compose.runtime.State)third;
                    // The call order is third, fourth, first, second and then the scope, matching
                    // the first constructor's parameter order.
                    return CategoryComponentsKt.buildCategoryGrid(filteredCategories, capturedViewModel, onCategorySelected, dismissAction, scope);
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavController navController = (androidx.navigation.NavController)fourth;
                    androidx.compose.runtime.MutableState conversationToDelete = (androidx.compose.runtime.MutableState)second;
                    androidx.compose.runtime.MutableState showDeleteChatDialog = (androidx.compose.runtime.MutableState)first;
                    List conversationList = (List)third;
                    // The call order is third, fourth, second, first, the same as the fifth
                    // constructor's parameters, so that constructor's arguments reach
                    // buildConversationList in the order given.
                    return ChatScreenKt.buildConversationList(conversationList, navController, conversationToDelete, showDeleteChatDialog, scope);
                }
            case 5:
                {
                    boolean authSuccess = (Boolean)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)first;
                    androidx.compose.runtime.MutableState isLoading = (androidx.compose.runtime.MutableState)second;
                    Context applicationContext = (Context)fourth;
                    AuthViewModel authViewModel = (AuthViewModel)third;
                    // The call order is third, fourth, first, second, followed by the Boolean
                    // result.
                    return EditProfileScreenKt.onSaveResult(authViewModel, applicationContext, navControllerRef, isLoading, authSuccess);
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)first;
                    androidx.compose.runtime.MutableState orderToDelete = (androidx.compose.runtime.MutableState)second;
                    List orderList = (List)third;
                    Context contextRef = (Context)fourth;
                    // The call order is third, first, fourth, second and then the scope, matching
                    // the second constructor.
                    return OrderHistoryScreenKt.populateOrderList(orderList, navControllerRef, contextRef, orderToDelete, scope);
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.compose.runtime.MutableState description = (androidx.compose.runtime.MutableState)second;
                    androidx.compose.runtime.MutableState deliveryDate = (androidx.compose.runtime.MutableState)fourth;
                    androidx.compose.runtime.MutableState paymentTerms = (androidx.compose.runtime.MutableState)first;
                    PublicProfileViewModel viewModel = (PublicProfileViewModel)third;
                    // The call order is third, second, fourth, first, matching the third
                    // constructor's parameters.
                    return ProductBasedOrderScreenKt.buildLazyColumnContent(viewModel, description, deliveryDate, paymentTerms, scope);
                }
            case 8:
                {
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)fourth;
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)first;
                    // In this case second must be a String, unlike the MutableState it holds in most
                    // other cases.
                    String requestId = (String)second;
                    List proposalList = (List)third;
                    // The call order is third, fourth, first, second, with the String id in the
                    // fourth argument position.
                    return RequestProposalsScreenKt.buildProposalList(proposalList, navControllerRef, marketplaceViewModel, requestId, scope);
                }
            case 9:
                {
                    long chargeAmount = (Long)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)first;
                    androidx.compose.runtime.MutableState isProcessing = (androidx.compose.runtime.MutableState)second;
                    Context contextRef = (Context)fourth;
                    OrderViewModel orderViewModel = (OrderViewModel)third;
                    // The call order is third, fourth, first, second, with the Long amount last.
                    return WalletScreenKt.submitChargeAndHide(orderViewModel, contextRef, navControllerRef, isProcessing, chargeAmount);
                }
            case 10:
                {
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope)arg0;
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)first;
                    ChatViewModel chatViewModel = (ChatViewModel)fourth;
                    OrderViewModel orderViewModel = (OrderViewModel)second;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)third;
                    // The call order is third, first, fourth, second: the LifecycleOwner leads,
                    // followed by the marketplace, chat and order models and then the effect
                    // scope.
                    return MainActivityKt.registerLifecycleRefresh(lifecycleOwner, marketplaceViewModel, chatViewModel, orderViewModel, effectScope);
                }
            default:
                {
                    // Reached for 11 and for every other unlisted selector. In that case third
                    // must be a GlobalSearchResponse.
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    // Here second is a NavHostController rather than a state, and the call order
                    // is third, fourth, first, second.
                    SearchViewModel vmRef = (SearchViewModel)fourth;
                    MarketplaceViewModel mvmRef = (MarketplaceViewModel)first;
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)second;
                    GlobalSearchResponse response = (GlobalSearchResponse)third;
                    return SearchScreenKt.addSearchResultItems(response, vmRef, mvmRef, navController, scope);
                }
        }
    }
}
