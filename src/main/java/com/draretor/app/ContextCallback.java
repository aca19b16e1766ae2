/*
 * Binds a Context so that a one-argument call either opens a String link (selector 0) or forwards
 * a Boolean toggle (any other selector).
 */
package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on selector to a context-based handler.
public final class ContextCallback implements Function1 {

    public final Context context;
    public final int selector;

    public ContextCallback(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override public Object invoke(Object arg) {
        final int sel = selector;
        if (sel == 0) {
            return MainActivityKt.openLink(context, (String) arg);
        }
        // Unboxing throws NullPointerException on a null arg and ClassCastException on a
        // non-Boolean.
        final boolean enabled = (Boolean) arg;
        return OrderHistoryScreenKt.onFilterToggled(context, enabled);
    }
}
