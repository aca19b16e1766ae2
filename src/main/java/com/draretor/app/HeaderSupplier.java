/*
 * Captures an AuthViewModel and a NavHostController, and when invoked passes both to one of four
 * navigation helpers chosen by selector, returning that helper's result.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on selector to a header or navigation action.
public final class HeaderSupplier implements Function0 {

    public final int selector;
    public final AuthViewModel authViewModel;
    public final androidx.navigation.NavHostController navController;

    public HeaderSupplier(AuthViewModel authViewModel, androidx.navigation.NavHostController navController, int selector) {
        this.selector = selector;
        this.authViewModel = authViewModel;
        this.navController = navController;
    }

    @Override public Object invoke() {
        final int sel = selector;
        if (sel == 0) {
            return MainActivityKt.openChatsOrLogin(authViewModel, navController);
        }
        if (sel == 1) {
            return MainActivityKt.openNotificationsOrLogin(authViewModel, navController);
        }
        if (sel == 2) {
            return NavigationKt.navigateToAuthScreen(authViewModel, navController);
        }
        // Selector 3 and every other value outside 0 to 2 reach navigateToRegistration.
        return ProfileScreenKt.navigateToRegistration(authViewModel, navController);
    }
}
