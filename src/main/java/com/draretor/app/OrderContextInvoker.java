/*
 * Captures an OrderViewModel, a string and a Context, and on invoke hands all three to one of
 * three order functions chosen by kind. This gives the order screens no-argument click handlers.
 */
package com.draretor.app;

import android.content.Context;

// Runs an order action that needs a context, chosen by kind.
public final class OrderContextInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OrderViewModel model;
    public final String text;
    public final Context context;

    public OrderContextInvoker(OrderViewModel orderViewModel, String str, Context context, int kind) {
        this.kind = kind;
        this.model = orderViewModel;
        this.text = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OrderViewModel orderViewModel = this.model;
        String str = this.text;
        Context context = this.context;
        switch (kind) {
            case 0:
                return OrderScreenKt.completeOrderWithToast(orderViewModel, str, context);
            case 1:
                return OrderScreenKt.completeOrderAction(orderViewModel, str, context);
            // Kind 2 and any value other than 0 or 1 revert the order status.
            default:
                return OrderScreen3Kt.revertOrderStatusAction(orderViewModel, str, context);
        }
    }
}
