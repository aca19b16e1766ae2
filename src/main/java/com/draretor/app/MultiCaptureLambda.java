package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.GlobalSearchResponse;

import java.util.List;

import K2.a;
import K2.c_2;
import O.I;
import O.Y0_2;
import O.c0_2;
import O.e0_2;
import androidx.lifecycle.u_2;
import t.t_2;
import u.v_2;
import x1.A_2;
import x1.m_2;

/**
 * Generated one-argument callback holding four captured
 * values.  The selector picks which static lambda body
 * receives them together with the argument.
 */
public final class MultiCaptureLambda implements c_2 {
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
     * The capture order here is G, F, H, E, and three of the captures are typed as e0_2 in the
     * signature.
     */
    public MultiCaptureLambda(Object captureG, e0_2 captureF, e0_2 captureH, e0_2 captureE, int selector) {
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
    public MultiCaptureLambda(MarketplaceViewModel captureE, A_2 captureG, e0_2 captureF, e0_2 captureH) {
        this.selector = 1;
        this.captureE = captureE;
        this.captureG = captureG;
        this.captureF = captureF;
        this.captureH = captureH;
    }

    /**
     * Always uses selector 4, and the parameter types match the casts in case 4.
     */
    public MultiCaptureLambda(List captureG, m_2 captureH, e0_2 captureF, e0_2 captureE) {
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
                    e0_2 captured2 = (e0_2)captureF;
                    // The target receives the captures in the order G, H, E, F, followed by the
                    // minutes value, not in field order.
                    return AdBannerScreenKt$AdBannerScreen$7.onPayForBanner((BannerViewModel)captureG, (Context)captureH, captured, captured2, minutes);
                }
            case 1:
                {
                    boolean success = (Boolean)arg0;
                    e0_2 capturedState = (e0_2)captureF;
                    e0_2 capturedState2 = (e0_2)captureH;
                    return AddProductScreenKt$AddProductScreen$5$1$2.onSubmitResult((MarketplaceViewModel)captureE, (A_2)captureG, capturedState, capturedState2, success);
                }
            case 2:
                {
                    t_2 eventArgs = (t_2)arg0;
                    e0_2 captured = (e0_2)captureF;
                    e0_2 captured2 = (e0_2)captureH;
                    c0_2 ctx = (c0_2)captureE;
                    Y0_2 callbackTarget = (Y0_2)captureG;
                    return CategoryComponentsKt.buildCategoryItems(callbackTarget, captured, captured2, ctx, eventArgs);
                }
            case 3:
                {
                    v_2 sheetArgs = (v_2)arg0;
                    CategoryViewModel capturedViewModel = (CategoryViewModel)captureH;
                    c_2 recompositionCallback = (c_2)captureE;
                    a dismissAction = (a)captureF;
                    Y0_2 state = (Y0_2)captureG;
                    return CategoryComponentsKt.buildCategoryGrid(state, capturedViewModel, recompositionCallback, dismissAction, sheetArgs);
                }
            case 4:
                {
                    t_2 eventArgs = (t_2)arg0;
                    m_2 composerRef = (m_2)captureH;
                    e0_2 state = (e0_2)captureF;
                    e0_2 onLongClick = (e0_2)captureE;
                    List conversationList = (List)captureG;
                    return ChatScreenKt.buildConversationList(conversationList, composerRef, state, onLongClick, eventArgs);
                }
            case 5:
                {
                    boolean authSuccess = (Boolean)arg0;
                    A_2 navControllerRef = (A_2)captureE;
                    e0_2 navigationState = (e0_2)captureF;
                    Context applicationContext = (Context)captureH;
                    AuthViewModel authViewModel = (AuthViewModel)captureG;
                    return EditProfileScreenKt.onSaveResult(authViewModel, applicationContext, navControllerRef, navigationState, authSuccess);
                }
            case 6:
                {
                    t_2 eventArgs = (t_2)arg0;
                    A_2 navControllerRef = (A_2)captureE;
                    e0_2 stateRef = (e0_2)captureF;
                    List orderList = (List)captureG;
                    Context contextRef = (Context)captureH;
                    return OrderHistoryScreenKt$OrderHistoryScreen$6.populateOrderList(orderList, navControllerRef, contextRef, stateRef, eventArgs);
                }
            case 7:
                {
                    t_2 eventArgs = (t_2)arg0;
                    e0_2 displayedOrder = (e0_2)captureF;
                    e0_2 orderValue = (e0_2)captureH;
                    e0_2 quantity = (e0_2)captureE;
                    PublicProfileViewModel viewModel = (PublicProfileViewModel)captureG;
                    return ProductBasedOrderScreenKt$ProductBasedOrderScreen$2.buildLazyColumnContent(viewModel, displayedOrder, orderValue, quantity, eventArgs);
                }
            case 8:
                {
                    t_2 eventArgs = (t_2)arg0;
                    A_2 navControllerRef = (A_2)captureH;
                    MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)captureE;
                    // In this case captureF must be a String, unlike the e0_2 it holds in most
                    // other cases.
                    String statusType = (String)captureF;
                    List proposalList = (List)captureG;
                    return RequestProposalsScreenKt$RequestProposalsScreen$3.buildProposalList(proposalList, navControllerRef, marketplaceViewModel, statusType, eventArgs);
                }
            case 9:
                {
                    long chargeAmount = (Long)arg0;
                    A_2 navControllerRef = (A_2)captureE;
                    e0_2 isProcessing = (e0_2)captureF;
                    Context contextRef = (Context)captureH;
                    OrderViewModel orderViewModel = (OrderViewModel)captureG;
                    return WalletScreenKt$WalletScreen$3.submitChargeAndHide(orderViewModel, contextRef, navControllerRef, isProcessing, chargeAmount);
                }
            case 10:
                {
                    I requestInfo = (I)arg0;
                    MarketplaceViewModel captured = (MarketplaceViewModel)captureE;
                    ChatViewModel chatViewModel = (ChatViewModel)captureH;
                    OrderViewModel orderViewModel = (OrderViewModel)captureF;
                    u_2 lifecycleOwner = (u_2)captureG;
                    return MainActivityKt.registerLifecycleRefresh(lifecycleOwner, captured, chatViewModel, orderViewModel, requestInfo);
                }
            default:
                {
                    // Reached for 11 and for every other unlisted selector. In that case captureG
                    // must be a GlobalSearchResponse.
                    t_2 eventArgs = (t_2)arg0;
                    SearchViewModel vmRef = (SearchViewModel)captureH;
                    MarketplaceViewModel mvmRef = (MarketplaceViewModel)captureE;
                    A_2 navController = (A_2)captureF;
                    GlobalSearchResponse response = (GlobalSearchResponse)captureG;
                    return SearchScreenKt.addSearchResultItems(response, vmRef, mvmRef, navController, eventArgs);
                }
        }
    }
}
