/*
 * Restart callback for four screen bodies that each take a single int: pending payments, empty
 * recent visits, and the verified and pending verification views. Invoke unpacks the Composer and
 * the Integer change value and passes them with the captured int to the function chosen by kind.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class ScreenBodyLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int value;

    public ScreenBodyLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // Kind 3 and any value above 2 redraw the pending verification view.
        switch (kind) {
            case 0:
                return PaymentsScreenKt.pendingPaymentsViewContent(value, composer, changed);
            case 1:
                return RecentVisitsScreenKt.EmptyRecentVisitsContent(value, composer, changed);
            case 2:
                return VerificationScreenKt.recomposeVerifiedStateView(value, composer, changed);
            default:
                return VerificationScreenKt.recomposePendingStateView(value, composer, changed);
        }
    }
}
