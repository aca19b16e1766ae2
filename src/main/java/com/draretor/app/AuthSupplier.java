/*
 * Wraps a MutableState and a NavHostController into a zero-argument function. Each invoke passes
 * both values to one of three handlers, chosen by the integer action fixed at construction.
 * Actions 0 and 2 return the handler's result, while action 1 calls handleBackPress and returns
 * Unit.
 */
package com.draretor.app;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on action to a state-and-navigation handler.
public final class AuthSupplier implements Function0 {

    public final int action;
    public final NavHostController navController;
    public final MutableState state;

    /**
     * This two-argument form always sets action 2, so invoke reaches openPublicProfile. The state
     * comes first here but second in the other constructor.
     */
    public AuthSupplier(MutableState state, NavHostController navController) {
        this.action = 2;
        this.state = state;
        this.navController = navController;
    }

    public AuthSupplier(NavHostController navController, MutableState state, int action) {
        this.action = action;
        this.navController = navController;
        this.state = state;
    }

    @Override public Object invoke() {
        final int sel = action;
        if (sel == 0) {
            return AdBannerScreenKt.openWalletFromDialog(state, this.navController);
        }
        if (sel == 1) {
            LoginScreenNavIconLambda.Companion.handleBackPress(state, this.navController);
            return kotlin.Unit.INSTANCE;
        }
        // Any action other than 0 or 1, not only 2, falls through to here.
        return MainActivityKt.openPublicProfile(state, this.navController);
    }
}
