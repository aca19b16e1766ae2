package com.draretor.app;

/**
 * One-argument callback bound to a navigator. Kinds 0, 3 and the default expect a Boolean, and
 * kinds 1 and 2 expect a NavOptionsBuilder. The wrong type throws ClassCastException, and a null Boolean
 * throws NullPointerException on unboxing.
 */
public final class ScreenStateLambda implements kotlin.jvm.functions.Function1 {
    public final androidx.navigation.NavHostController navigator;
    public final int kind;

    public ScreenStateLambda(androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                boolean flag = ((Boolean) value).booleanValue();
                return AuthScreensKt.navigateAfterAuth(navigator, flag);
            case 1:
                androidx.navigation.NavOptionsBuilder navOptions = (androidx.navigation.NavOptionsBuilder) value;
                return NavigationKt.applyAuthNavOptions(navigator, navOptions);
            case 2:
                androidx.navigation.NavOptionsBuilder navOptions2 = (androidx.navigation.NavOptionsBuilder) value;
                return NavigationKt.applyScreenNavOptions(navigator, navOptions2);
            case 3:
                boolean flag2 = ((Boolean) value).booleanValue();
                return OrderScreenKt.onDeleteConfirmed(navigator, flag2);
            default:
                boolean flag3 = ((Boolean) value).booleanValue();
                return SubscriptionScreenKt.navigateBackOnResult(navigator, flag3);
        }
    }
}
