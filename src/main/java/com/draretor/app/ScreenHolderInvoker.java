package com.draretor.app;

// Runs one of several state-holder callbacks, chosen by kind.
public final class ScreenHolderInvoker implements K2.a {
    public final int kind;
    public final O.c0_2 holder;

    /**
     * Here kind comes first in the argument list, unlike the other invokers.
     */
    public ScreenHolderInvoker(int kind, O.c0_2 stateHolder) {
        this.kind = kind;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        O.c0_2 stateHolder = this.holder;
        // Kinds 0 to 4 map to fixed calls; 5 and every other value decrement the step, so a new
        // kind must go before default.
        switch (kind) {
            case 0:
                return AddProductScreenKt$AddProductScreen$5$1$2.selectOption(stateHolder);
            case 1:
                return AddProductScreenKt$AddProductScreen$5$1$2.toggleOption(stateHolder);
            case 2:
                return AddProductScreenKt$AddProductScreen$5$1$2.incrementStep(stateHolder);
            case 3:
                return AddProductScreenKt$AddProductScreen$5$1$2.resetStep(stateHolder);
            case 4:
                return SplashScreenKt.incrementRetry(stateHolder);
            default:
                return AddProductScreenKt.decrementStep(stateHolder);
        }
    }
}
