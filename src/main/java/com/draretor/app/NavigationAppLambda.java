/*
 * Adapts two different builders to Function1. For caseIndex 0 it fills a lazy list through
 * MyOffersScreenKt.buildMyOffersList; otherwise it passes the NavGraphBuilder it receives to
 * NavigationKt.buildNavGraph. Each constructor fixes its case, so caseIndex is only 0 or 1.
 * navController, authModel and chatModel mean the same in both cases, while the other three slots
 * change meaning and are cast back in invoke.
 */
package com.draretor.app;

import android.content.Context;

import java.util.List;

/**
 * Slots are reused per case. In case 0 marketModel holds the List, draretorModel and orderModel hold
 * the two MutableState values, and searchModel holds a Context. Only case 1 stores view models under the
 * matching names.
 */
public final class NavigationAppLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final androidx.navigation.NavHostController navController;
    public final AuthViewModel authModel;
    public final Object draretorModel;
    public final ChatViewModel chatModel;
    public final Object marketModel;
    public final Object orderModel;
    public final Object searchModel;

    /**
     * The list is stored by reference and not copied, so changes made to it before invoke runs are
     * visible to the list builder.
     */
    public NavigationAppLambda(List items, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.navigation.NavHostController navController, AuthViewModel authModel, Context context, ChatViewModel chatModel) {
        this.caseIndex = 0;
        this.marketModel = items;
        this.draretorModel = firstState;
        this.orderModel = secondState;
        this.navController = navController;
        this.authModel = authModel;
        this.searchModel = context;
        this.chatModel = chatModel;
    }

    public NavigationAppLambda(androidx.navigation.NavHostController navController, AuthViewModel authModel, MarketplaceViewModel marketModel, DraretorViewModel draretorModel, ChatViewModel chatModel, OrderViewModel orderModel, SearchViewModel searchModel) {
        this.caseIndex = 1;
        this.navController = navController;
        this.authModel = authModel;
        this.marketModel = marketModel;
        this.draretorModel = draretorModel;
        this.chatModel = chatModel;
        this.orderModel = orderModel;
        this.searchModel = searchModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a LazyListScope argument and the default case expects a NavGraphBuilder. Passing
                // the other type throws ClassCastException.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                AuthViewModel authViewModel = this.authModel;
                Context context = (Context) this.searchModel;
                // The scope passed to invoke goes last, after all the captured values.
                return MyOffersScreenKt.buildMyOffersList((List) this.marketModel, (androidx.compose.runtime.MutableState) this.draretorModel, (androidx.compose.runtime.MutableState) this.orderModel, this.navController, authViewModel, context, this.chatModel, scope);
            default:
                SearchViewModel searchViewModel = (SearchViewModel) this.searchModel;
                androidx.navigation.NavGraphBuilder args = (androidx.navigation.NavGraphBuilder) obj;
                ChatViewModel chatViewModel = this.chatModel;
                OrderViewModel orderViewModel = (OrderViewModel) this.orderModel;
                // The result of buildNavGraph is dropped, so this branch always yields Unit, while
                // case 0 returns whatever buildMyOffersList returns.
                NavigationKt.buildNavGraph(this.navController, this.authModel, (MarketplaceViewModel) this.marketModel, (DraretorViewModel) this.draretorModel, chatViewModel, orderViewModel, searchViewModel, args);
                return kotlin.Unit.INSTANCE;
        }
    }
}
