/*
 * Fills a lazy image row on either the product detail or the request detail screen. It passes the
 * captured image list, a captured state holder and the supplied LazyListScope to that screen's
 * populateImageRow. Kind 0 picks product detail, and any other value picks request detail.
 */
package com.draretor.app;

import java.util.List;

public final class ProductListLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final androidx.compose.runtime.MutableState first;
    public final int kind;

    public ProductListLambda(List items, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = state;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        // The cast comes before the switch, so an argument that is not a LazyListScope fails
        // whatever the kind.
        androidx.compose.foundation.lazy.LazyListScope args = (androidx.compose.foundation.lazy.LazyListScope) value;
        switch (kind) {
            case 0:
                return ProductDetailScreenKt.populateImageRow(
                        items,
                        first,
                        args);
            default:
                return RequestDetailScreenKt.populateImageRow(
                        items,
                        first,
                        args);
        }
    }
}
