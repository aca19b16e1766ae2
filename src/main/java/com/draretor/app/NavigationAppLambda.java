package com.draretor.app;

import android.content.Context;

import java.util.List;

/**
 * Slots are reused per case. In case 0 marketModel holds the List, draretorModel and orderModel hold
 * the two O.e0_2 values, and searchModel holds a Context. Only case 1 stores view models under the
 * matching names.
 */
public final class NavigationAppLambda implements K2.Function1 {
    public final int caseIndex;
    public final x1.A_2 account;
    public final AuthViewModel authModel;
    public final Object draretorModel;
    public final ChatViewModel chatModel;
    public final Object marketModel;
    public final Object orderModel;
    public final Object searchModel;

    public NavigationAppLambda(List items, O.e0_2 firstState, O.e0_2 secondState, x1.A_2 account, AuthViewModel authModel, Context context, ChatViewModel chatModel) {
        this.caseIndex = 0;
        this.marketModel = items;
        this.draretorModel = firstState;
        this.orderModel = secondState;
        this.account = account;
        this.authModel = authModel;
        this.searchModel = context;
        this.chatModel = chatModel;
    }

    public NavigationAppLambda(x1.A_2 account, AuthViewModel authModel, MarketplaceViewModel marketModel, DraretorViewModel draretorModel, ChatViewModel chatModel, OrderViewModel orderModel, SearchViewModel searchModel) {
        this.caseIndex = 1;
        this.account = account;
        this.authModel = authModel;
        this.marketModel = marketModel;
        this.draretorModel = draretorModel;
        this.chatModel = chatModel;
        this.orderModel = orderModel;
        this.searchModel = searchModel;
    }

    @Override // K2.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 expects a t.t_2 argument and the default case expects an x1.y_2. Passing
                // the other type throws ClassCastException.
                t.t_2 eventArgs = (t.t_2) obj;
                AuthViewModel authViewModel = this.authModel;
                Context context = (Context) this.searchModel;
                return MyOffersScreenKt.buildMyOffersList((List) this.marketModel, (O.e0_2) this.draretorModel, (O.e0_2) this.orderModel, this.account, authViewModel, context, this.chatModel, eventArgs);
            default:
                SearchViewModel searchViewModel = (SearchViewModel) this.searchModel;
                x1.y_2 args = (x1.y_2) obj;
                ChatViewModel chatViewModel = this.chatModel;
                OrderViewModel orderViewModel = (OrderViewModel) this.orderModel;
                // Arguments follow the constructor's parameter order, with the invoke argument
                // added last.
                return NavigationKt.a(this.account, this.authModel, (MarketplaceViewModel) this.marketModel, (DraretorViewModel) this.draretorModel, chatViewModel, orderViewModel, searchViewModel, args);
        }
    }
}
