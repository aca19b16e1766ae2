/*
 * Wraps a MutableState in a no-argument callback. Kind 0 passes it to AuthScreensKt.lowerFlag, and
 * any other value passes it to LocationComponentsKt.clearSelectedProvince.
 */
package com.draretor.app;

public final class SheetInvoker implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public SheetInvoker(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return AuthScreensKt.lowerFlag(state);
            }
            default: {
                return LocationComponentsKt.clearSelectedProvince(state);
            }
        }
    }
}
