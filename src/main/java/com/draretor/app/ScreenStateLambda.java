package com.draretor.app;

/**
 * One-argument callback bound to a navigator. Kinds 0, 3 and the default expect a Boolean, and
 * kinds 1 and 2 expect an x1.E_2. The wrong type throws ClassCastException, and a null Boolean
 * throws NullPointerException on unboxing.
 */
public final class ScreenStateLambda implements K2.c_2 {
    public final x1.A_2 navigator;
    public final int kind;

    public ScreenStateLambda(x1.A_2 navController, int kind) {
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
                x1.E_2 navOptions = (x1.E_2) value;
                return NavigationKt.applyAuthNavOptions(navigator, navOptions);
            case 2:
                x1.E_2 navOptions2 = (x1.E_2) value;
                return NavigationKt.applyScreenNavOptions(navigator, navOptions2);
            case 3:
                boolean flag2 = ((Boolean) value).booleanValue();
                return OrderScreenKt$OrderScreen$3$1$4$26.onDeleteConfirmed(navigator, flag2);
            default:
                boolean flag3 = ((Boolean) value).booleanValue();
                return SubscriptionScreenKt$SubscriptionScreen$2.navigateBackOnResult(navigator, flag3);
        }
    }
}
