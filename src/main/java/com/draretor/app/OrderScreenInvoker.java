/*
 * Captures an OrderViewModel and a string and passes both to one of four order actions when
 * invoked. The kind picks payment, delivery confirmation, admin fund release or admin completion
 * of a cash-on-delivery order.
 */
package com.draretor.app;

// Runs an order action for the given order id, chosen by kind.
public final class OrderScreenInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OrderViewModel model;
    public final String text;

    public OrderScreenInvoker(OrderViewModel orderViewModel, String str, int kind) {
        this.kind = kind;
        this.model = orderViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OrderViewModel orderViewModel = this.model;
        String str = this.text;
        switch (kind) {
            case 0:
                return OrderScreenKt.payOrderAction(orderViewModel, str);
            case 1:
                return OrderScreen3Kt.confirmDeliveryAction(orderViewModel, str);
            case 2:
                return OrderScreen3Kt.adminReleaseFundsAction(orderViewModel, str);
            // Kind 3 and every other value not in 0 to 2 run the admin cash-on-delivery
            // completion.
            default:
                return OrderScreen3Kt.adminCompleteCodAction(orderViewModel, str);
        }
    }
}
