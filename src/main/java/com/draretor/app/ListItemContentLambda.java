package com.draretor.app;

import java.util.List;

/**
 * Renders the stored list with the stored changedBits. Kind 0 draws payment history, 1 the
 * product gallery and 2 the request gallery. Every other kind draws the request gallery too: it is the
 * restart of the gallery's early returns (no images).
 */
public final class ListItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int kind;
    public final int changedBits;

    public ListItemContentLambda(int changedBits, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                return PaymentsScreenKt.paymentHistoryListIndexedContent(items, changedBits, composer, changed);
            case 1:
                return ProductDetailScreenKt.restartProductImageGallery(items, changedBits, composer, changed);
            case 2:
                return RequestDetailScreenKt.renderRequestImageGallery(items, changedBits, composer, changed);
            default:
                return RequestDetailScreenKt.renderRequestImageGallery(items, changedBits, composer, changed);
        }
    }
}
