/*
 * Adapts two order-screen toggle handlers into a one-argument Kotlin function that carries a
 * Context and a MutableState.
 */
package com.draretor.app;

import android.content.Context;

public final class OrderToggleCallback implements kotlin.jvm.functions.Function1 {
    // Selects which of the two order screen callbacks this instance runs.
    public final int index;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public OrderToggleCallback(Context context, androidx.compose.runtime.MutableState state, int index) {
        this.index = index;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is unboxed before the switch, so both indexes need a non-null Boolean. Any
        // index other than 0 runs handleToggle.
        boolean checked = ((Boolean) value).booleanValue();
        switch (this.index) {
            case 0:
                return OrderScreenKt.showReportSaved(this.context, this.state, checked);
            default:
                return OrderScreenKt.handleToggle(this.context, this.state, checked);
        }
    }

}
