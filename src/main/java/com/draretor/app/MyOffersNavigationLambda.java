package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class MyOffersNavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final androidx.navigation.NavHostController account;
    public final AuthViewModel authModel;
    public final ChatViewModel chatModel;
    public final int index;
    public final MarketplaceViewModel marketModel;

    /**
     * The two constructors take the same types in different orders, and the overload the call site
     * matches decides caseIndex. This one gives 1, which routes to NavigationKt.b, so reordering
     * the view model arguments switches the target screen.
     */
    public MyOffersNavigationLambda(androidx.navigation.NavHostController account, ChatViewModel chatModel, MarketplaceViewModel marketModel, AuthViewModel authModel, int index) {
        this.caseIndex = 1;
        this.account = account;
        this.chatModel = chatModel;
        this.marketModel = marketModel;
        this.authModel = authModel;
        this.index = index;
    }

    /**
     * This constructor gives caseIndex 0, which routes to MyOffersScreenKt.b with chatModel passed
     * before marketModel.
     */
    public MyOffersNavigationLambda(androidx.navigation.NavHostController account, MarketplaceViewModel marketModel, AuthViewModel authModel, ChatViewModel chatModel, int index) {
        this.caseIndex = 0;
        this.account = account;
        this.marketModel = marketModel;
        this.authModel = authModel;
        this.chatModel = chatModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                ChatViewModel chatViewModel = this.chatModel;
                int i = this.index;
                return MyOffersScreenKt.b(this.account, chatViewModel, this.marketModel, this.authModel, i, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                AuthViewModel authViewModel = this.authModel;
                int i = this.index;
                return NavigationKt.b(this.account, this.chatModel, this.marketModel, authViewModel, i, composer, intValue);
            }
        }
    }
}
