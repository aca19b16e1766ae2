/*
 * Captures an int and a MutableIntState and, on invoke, hands both to a setter chosen by kind. 0
 * calls setRating, 1 selectPaymentsTab, 2 setStars, and every other value, 3 and negatives alike,
 * selectTab.
 */
package com.draretor.app;

public final class RatingSectionInvoker implements kotlin.jvm.functions.Function0 {
    public final int rating;
    public final androidx.compose.runtime.MutableIntState state;
    public final int kind;

    public RatingSectionInvoker(int rating, androidx.compose.runtime.MutableIntState state, int kind) {
        this.kind = kind;
        this.rating = rating;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return OrderScreenKt.setRating(rating, state);
            }
            case 1: {
                return PaymentsScreenKt.selectPaymentsTab(rating, state);
            }
            case 2: {
                return ProductDetailScreenKt.setStars(rating, state);
            }
            default: {
                return SavedItemsScreenKt.selectTab(rating, state);
            }
        }
    }
}
