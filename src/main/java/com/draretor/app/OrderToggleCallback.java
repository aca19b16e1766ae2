package com.draretor.app;

import android.content.Context;

/**
 * Each instance forwards a Boolean toggle to one of two order screen handlers, chosen by index.
 */
public final class OrderToggleCallback implements K2.c_2 {
    // Selects which of the two order screen callbacks this instance runs.
    public final int index;
    public final Context context;
    public final O.e0_2 state;

    public OrderToggleCallback(Context context, O.e0_2 state, int index) {
        this.index = index;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Boolean: another type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        boolean checked = ((Boolean) value).booleanValue();
        switch (this.index) {
            case 0:
                return OrderScreenKt$OrderScreen$3$1$4$11.showReportSaved(this.context, this.state, checked);
            // Every index other than 0 lands here, so an unexpected index runs the toggle handler
            // rather than failing.
            default:
                return OrderScreenKt$OrderScreen$3$1$4$5.handleToggle(this.context, this.state, checked);
        }
    }

}
