package com.draretor.app;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on action to a state-and-navigation handler.
public final class AuthSupplier implements Function0 {

    public final int action;
    public final NavHostController navController;
    public final MutableState selector;

    /**
     * This constructor always sets action 2, which opens the public profile.
     */
    public AuthSupplier(MutableState selector, NavHostController navController) {
        this.action = 2;
        this.selector = selector;
        this.navController = navController;
    }

    /**
     * Actions 0 and 1 choose the wallet or the back press handler. Any other value also opens the
     * public profile.
     */
    public AuthSupplier(NavHostController navController, MutableState selector, int action) {
        this.action = action;
        this.navController = navController;
        this.selector = selector;
    }

    @Override public Object invoke() {
        final int sel = action;
        if (sel == 0) {
            return AdBannerScreenKt.openWalletFromDialog(selector, this.navController);
        }
        if (sel == 1) {
            LoginScreenNavIconLambda.Companion.handleBackPress(selector, this.navController);
            return kotlin.Unit.INSTANCE;
        }
        return MainActivityKt.openPublicProfile(selector, this.navController);
    }
}
