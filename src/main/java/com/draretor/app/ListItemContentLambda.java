package com.draretor.app;

import java.util.List;

/**
 * Renders one entry of the stored list at the stored int. Kind 0 draws payment history, 1 the
 * product gallery and 2 the request gallery. Every other kind draws the request gallery too: it is the
 * restart of the gallery's early returns (no images).
 */
public final class ListItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int kind;
    public final int value;

    public ListItemContentLambda(int value, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                return PaymentsScreenKt.paymentHistoryListIndexedContent(items, value, composer, changed);
            case 1:
                return ProductDetailScreenKt.restartProductImageGallery(items, value, composer, changed);
            case 2:
                return RequestDetailScreenKt.renderRequestImageGallery(items, value, composer, changed);
            default:
                return RequestDetailScreenKt.renderRequestImageGallery(items, value, composer, changed);
        }
    }
}
