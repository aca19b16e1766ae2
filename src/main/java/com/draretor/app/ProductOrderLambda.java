/*
 * Restart callback that redraws padded text on the product-based order screen by calling
 * restartPaddedText with the captured productId, amount and flags, followed by the Composer and
 * the Integer change value it receives.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class ProductOrderLambda implements kotlin.jvm.functions.Function2 {
    public final String productId;
    public final float amount;
    public final int flags;

    public ProductOrderLambda(float amount, int flags, String productId) {
        this.productId = productId;
        this.amount = amount;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int changed = ((Integer) arg2).intValue();
        float amount = this.amount;
        int flags = this.flags;
        return ProductBasedOrderScreenKt.restartPaddedText(productId, amount, flags, composer, changed);
    }
}
