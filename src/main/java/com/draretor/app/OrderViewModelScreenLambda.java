/*
 * Captures a NavHostController, an OrderViewModel and a flag word. On each call with a Composer
 * and an Integer, it passes them in that order to one of four screen functions: business insights
 * for kind 0, order history for kind 1, payments for kind 2 and the wallet screen for any other
 * kind. All four take the same argument types, so kind alone picks the screen, and only the two
 * call arguments are cast.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for screens backed by an OrderViewModel; kind selects the screen.
public final class OrderViewModelScreenLambda implements Function2 {
    public final int kind;

    public final androidx.navigation.NavHostController host;

    public final OrderViewModel orderViewModel;

    public final int changedBits;

    public OrderViewModelScreenLambda(androidx.navigation.NavHostController host, OrderViewModel orderViewModel, int changedBits,
            int kind) {
        this.kind = kind;
        this.host = host;
        this.orderViewModel = orderViewModel;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return BusinessInsightsScreenKt.recomposeBusinessInsightsScreen(host, orderViewModel, changedBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return OrderHistoryScreenKt.invokeOrderHistoryScreen(host, orderViewModel, changedBits, composer, updateChangedFlags);

        case 2:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return PaymentsScreenKt.paymentsScreenContent(host, orderViewModel, changedBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return WalletScreenKt.walletScreen(host, orderViewModel, changedBits, composer, updateChangedFlags);
        }
    }
}
