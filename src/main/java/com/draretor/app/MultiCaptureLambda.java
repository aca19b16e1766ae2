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
     * The first three constructors take the selector from the caller. The last two fix it at 1 and
     * 4.
     */
    public final int selector;
    /**
     * Which object each capture holds depends on the selector. Each case below casts the captures
     * to the types its target needs, so a capture of the wrong type fails only when invoke runs.
     */
    public final Object captureE;
    public final Object captureF;
    public final Object captureG;
    public final Object captureH;

    /**
     * Assigns the captures in parameter order G, H, E, F. These positions must match the casts in
     * the case the selector picks.
     */
    public MultiCaptureLambda(Object captureG, Object captureH, Object captureE, Object captureF, int selector) {
        this.selector = selector;
        this.captureG = captureG;
        this.captureH = captureH;
        this.captureE = captureE;
        this.captureF = captureF;
    }

    /**
     * The trailing boolean is never stored. It gives this overload a signature distinct from the
     * first constructor, which has the same other parameter types. The capture order here is G, E,
     * H, F.
     */
    public MultiCaptureLambda(Object captureG, Object captureE, Object captureH, Object captureF, int selector, boolean flag) {
        this.selector = selector;
        this.captureG = captureG;
        this.captureE = captureE;
        this.captureH = captureH;
        this.captureF = captureF;
    }

    /**
     * The capture order here is G, F, H, E, and three of the captures are typed as MutableState in the
     * signature.
     */
    public MultiCaptureLambda(Object captureG, androidx.compose.runtime.MutableState captureF, androidx.compose.runtime.MutableState captureH, androidx.compose.runtime.MutableState captureE, int selector) {
        this.selector = selector;
        this.captureG = captureG;
        this.captureF = captureF;
        this.captureH = captureH;
        this.captureE = captureE;
    }

    /**
     * Always uses selector 1. The parameter types match the casts in case 1, so this route cannot
     * mismatch them.
     */
    public MultiCaptureLambda(MarketplaceViewModel captureE, androidx.navigation.NavHostController captureG, androidx.compose.runtime.MutableState captureF, androidx.compose.runtime.MutableState captureH) {
        this.selector = 1;
        this.captureE = captureE;
        this.captureG = captureG;
        this.captureF = captureF;
        this.captureH = captureH;
    }

    /**
     * Always uses selector 4, and the parameter types match the casts in case 4.
     */
    public MultiCaptureLambda(List captureG, androidx.navigation.NavController captureH, androidx.compose.runtime.MutableState captureF, androidx.compose.runtime.MutableState captureE) {
        this.selector = 4;
        this.captureG = captureG;
        this.captureH = captureH;
        this.captureF = captureF;
        this.captureE = captureE;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.selector) {
            case 0:
                {
                    long minutes = (Long)arg0;
                    MarketplaceViewModel captured = (MarketplaceViewModel)captureE;
                    androidx.compose.runtime.MutableState captured2 = (androidx.compose.runtime.MutableState)captureF;
                    // The target receives the captures in the order G, H, E, F, followed by the
                    // minutes value, not in field order.
                    return AdBannerScreenKt.onPayForBanner((BannerViewModel)captureG, (Context)captureH, captured, captured2, minutes);
                }
            case 1:
                {
                    boolean success = (Boolean)arg0;
                    androidx.compose.runtime.MutableState capturedState = (androidx.compose.runtime.MutableState)captureF;
                    androidx.compose.runtime.MutableState capturedState2 = (androidx.compose.runtime.MutableState)captureH;
                    return AddProductScreenKt.onSubmitResult((MarketplaceViewModel)captureE, (androidx.navigation.NavHostController)captureG, capturedState, capturedState2, success);
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.compose.runtime.MutableState captured = (androidx.compose.runtime.MutableState)captureF;
                    androidx.compose.runtime.MutableState captured2 = (androidx.compose.runtime.MutableState)captureH;
                    androidx.compose.runtime.MutableIntState ctx = (androidx.compose.runtime.MutableIntState)captureE;
                    androidx.compose.runtime.State callbackTarget = (androidx.compose.runtime.State)captureG;
                    return CategoryComponentsKt.buildCategoryItems(callbackTarget, captured, captured2, ctx, eventArgs);
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridScope sheetArgs = (androidx.compose.foundation.lazy.grid.LazyGridScope)arg0;
                    CategoryViewModel capturedViewModel = (CategoryViewModel)captureH;
                    kotlin.jvm.functions.Function1 recompositionCallback = (kotlin.jvm.functions.Function1)captureE;
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0)captureF;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State)captureG;
                    return CategoryComponentsKt.buildCategoryGrid(state, capturedViewModel, recompositionCallback, dismissAction, sheetArgs);
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavController composerRef = (androidx.navigation.NavController)captureH;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)captureF;
                    androidx.compose.runtime.MutableState onLongClick = (androidx.compose.runtime.MutableState)captureE;
                    List conversationList = (List)captureG;
                    return ChatScreenKt.buildConversationList(conversationList, composerRef, state, onLongClick, eventArgs);
                }
            case 5:
                {
                    boolean authSuccess = (Boolean)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)captureE;
                    androidx.compose.runtime.MutableState navigationState = (androidx.compose.runtime.MutableState)captureF;
                    Context applicationContext = (Context)captureH;
                    AuthViewModel authViewModel = (AuthViewModel)captureG;
                    return EditProfileScreenKt.onSaveResult(authViewModel, applicationContext, navControllerRef, navigationState, authSuccess);
                }
            case 6:
                {
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)captureE;
                    androidx.compose.runtime.MutableState stateRef = (androidx.compose.runtime.MutableState)captureF;
                    List orderList = (List)captureG;
                    Context contextRef = (Context)captureH;
                    return OrderHistoryScreenKt.populateOrderList(orderList, navControllerRef, contextRef, stateRef, eventArgs);
                }
            case 7:
                {
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.compose.runtime.MutableState displayedOrder = (androidx.compose.runtime.MutableState)captureF;
                    androidx.compose.runtime.MutableState orderValue = (androidx.compose.runtime.MutableState)captureH;
                    androidx.compose.runtime.MutableState quantity = (androidx.compose.runtime.MutableState)captureE;
                    PublicProfileViewModel viewModel = (PublicProfileViewModel)captureG;
                    return ProductBasedOrderScreenKt.buildLazyColumnContent(viewModel, displayedOrder, orderValue, quantity, eventArgs);
                }
            case 8:
                {
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)captureH;
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)captureE;
                    // In this case captureF must be a String, unlike the MutableState it holds in most
                    // other cases.
                    String statusType = (String)captureF;
                    List proposalList = (List)captureG;
                    return RequestProposalsScreenKt.buildProposalList(proposalList, navControllerRef, marketplaceViewModel, statusType, eventArgs);
                }
            case 9:
                {
                    long chargeAmount = (Long)arg0;
                    androidx.navigation.NavHostController navControllerRef = (androidx.navigation.NavHostController)captureE;
                    androidx.compose.runtime.MutableState isProcessing = (androidx.compose.runtime.MutableState)captureF;
                    Context contextRef = (Context)captureH;
                    OrderViewModel orderViewModel = (OrderViewModel)captureG;
                    return WalletScreenKt.submitChargeAndHide(orderViewModel, contextRef, navControllerRef, isProcessing, chargeAmount);
                }
            case 10:
                {
                    androidx.compose.runtime.DisposableEffectScope requestInfo = (androidx.compose.runtime.DisposableEffectScope)arg0;
                    MarketplaceViewModel captured = (MarketplaceViewModel)captureE;
                    ChatViewModel chatViewModel = (ChatViewModel)captureH;
                    OrderViewModel orderViewModel = (OrderViewModel)captureF;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)captureG;
                    return MainActivityKt.registerLifecycleRefresh(lifecycleOwner, captured, chatViewModel, orderViewModel, requestInfo);
                }
            default:
                {
                    // Reached for 11 and for every other unlisted selector. In that case captureG
                    // must be a GlobalSearchResponse.
                    androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope)arg0;
                    SearchViewModel vmRef = (SearchViewModel)captureH;
                    MarketplaceViewModel mvmRef = (MarketplaceViewModel)captureE;
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)captureF;
                    GlobalSearchResponse response = (GlobalSearchResponse)captureG;
                    return SearchScreenKt.addSearchResultItems(response, vmRef, mvmRef, navController, eventArgs);
                }
        }
    }
}
