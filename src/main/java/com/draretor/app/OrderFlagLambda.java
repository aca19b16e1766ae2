/*
 * One-argument callback that takes a Boolean result and hands it to an order-screen handler chosen
 * by kind. The handler also receives a captured order view model, buyer id and context.
 */
package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class OrderFlagLambda implements Function1 {
    public final int kind;
    public final OrderViewModel orderViewModel;
    public final String currentBuyerUserId;
    public final Context context;

    /**
     * kind is the last parameter, after the context.
     */
    public OrderFlagLambda(OrderViewModel orderViewModel, String currentBuyerUserId, Context context, int kind) {
        this.kind = kind;
        this.orderViewModel = orderViewModel;
        this.currentBuyerUserId = currentBuyerUserId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object flagObject) {
        Object releaseResultToast;
        int kind = this.kind;
        // A null or non-Boolean argument throws before any handler runs.
        boolean booleanValue = ((Boolean) flagObject).booleanValue();
        switch (kind) {
            case 0:
                releaseResultToast = OrderScreenKt.onReleaseResultToast(this.orderViewModel, this.currentBuyerUserId, this.context, booleanValue);
                break;
            // Any kind other than 0 goes to onCompleteOrderResult.
            default:
                releaseResultToast = OrderScreenKt.onCompleteOrderResult(this.orderViewModel, this.currentBuyerUserId, this.context, booleanValue);
                break;
        }
        return releaseResultToast;
    }
}
