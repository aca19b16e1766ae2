/*
 * Captures a navigation controller, three view models and changedBits. On invoke with a Composer
 * and an Integer, it forwards them to MyOffersScreenKt.b for caseIndex 0 or NavigationKt.b for
 * caseIndex 1. The two constructors take the same kinds of arguments, and only their parameter
 * order decides which case is selected.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class MyOffersNavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final androidx.navigation.NavHostController navController;
    public final AuthViewModel authModel;
    public final ChatViewModel chatModel;
    public final int changedBits;
    public final MarketplaceViewModel marketModel;

    /**
     * The parameter order chat, market, auth selects case 1 and hence NavigationKt.b; calling the
     * other constructor by mistake compiles but changes the target.
     */
    public MyOffersNavigationLambda(androidx.navigation.NavHostController navController, ChatViewModel chatModel, MarketplaceViewModel marketModel, AuthViewModel authModel, int changedBits) {
        this.caseIndex = 1;
        this.navController = navController;
        this.chatModel = chatModel;
        this.marketModel = marketModel;
        this.authModel = authModel;
        this.changedBits = changedBits;
    }

    /**
     * The parameter order market, auth, chat selects case 0 and hence MyOffersScreenKt.b.
     */
    public MyOffersNavigationLambda(androidx.navigation.NavHostController navController, MarketplaceViewModel marketModel, AuthViewModel authModel, ChatViewModel chatModel, int changedBits) {
        this.caseIndex = 0;
        this.navController = navController;
        this.marketModel = marketModel;
        this.authModel = authModel;
        this.chatModel = chatModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                ChatViewModel chatViewModel = this.chatModel;
                int i = this.changedBits;
                // Both branches pass navController, chat, market, auth in that same order,
                // whichever constructor built the object.
                return MyOffersScreenKt.b(this.navController, chatViewModel, this.marketModel, this.authModel, i, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                AuthViewModel authViewModel = this.authModel;
                int i = this.changedBits;
                return NavigationKt.b(this.navController, this.chatModel, this.marketModel, authViewModel, i, composer, intValue);
            }
        }
    }
}
