/*
 * Two-argument callback that unboxes a Boolean flag and casts a String, then picks a handler by
 * kind. Kind 0 passes data as a Context to an order-screen handler and kind 1 to a product-detail
 * handler; any other kind passes data as a MutableState.
 */
package com.draretor.app;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object data;

    public ActionLambda(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object flagObject, Object textObject) {
        // A null flag throws NullPointerException on unboxing, before any handler runs.
        boolean booleanValue = ((Boolean) flagObject).booleanValue();
        String text = (String) textObject;
        switch (this.kind) {
            case 0:
                return OrderScreen3Kt.showOrderStatusToast((Context) data, booleanValue, text);
            case 1:
                return ProductDetailScreenKt.showToastMessage((Context) data, booleanValue, text);
            default:
                return RequestDetailScreenKt.onProposalSent((MutableState) data, booleanValue, text);
        }
    }
}
