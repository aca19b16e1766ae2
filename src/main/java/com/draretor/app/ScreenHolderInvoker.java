/*
 * Wraps a MutableIntState and, when invoked, passes it to a step or retry function chosen by kind.
 * Add-product step changes and the splash retry counter work through this one class.
 */
package com.draretor.app;

// Runs one of several state-holder callbacks, chosen by kind.
public final class ScreenHolderInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState holder;

    public ScreenHolderInvoker(int kind, androidx.compose.runtime.MutableIntState stateHolder) {
        this.kind = kind;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.compose.runtime.MutableIntState stateHolder = this.holder;
        switch (kind) {
            // Kinds 0, 1 and 2 all call the same incrementStep.
            case 0:
                return AddProductScreenKt.incrementStep(stateHolder);
            case 1:
                return AddProductScreenKt.incrementStep(stateHolder);
            case 2:
                return AddProductScreenKt.incrementStep(stateHolder);
            case 3:
                return AddProductScreenKt.resetStep(stateHolder);
            case 4:
                return SplashScreenKt.incrementRetry(stateHolder);
            // Kind 5 and every number outside 0 to 4 step the counter back with decrementStep.
            default:
                return AddProductScreenKt.decrementStep(stateHolder);
        }
    }
}
