/*
 * Holds a Product and, when given a LazyListScope, forwards both to one of two product-detail
 * builders chosen by selector.
 */
package com.draretor.app;

import com.draretor.app.data.model.Product;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on selector to a product detail list builder.
public final class ProductDetailCallback implements Function1 {

    public final int selector;
    public final Product product;

    public ProductDetailCallback(Product product, int selector) {
        this.selector = selector;
        this.product = product;
    }

    @Override public Object invoke(Object arg) {
        final int sel = selector;
        if (sel == 0) {
            return ProductDetailScreenKt.buildColorsRow(product, (androidx.compose.foundation.lazy.LazyListScope) arg);
        }
        // Any selector other than 0 reaches buildProductItems, and arg must be a LazyListScope in
        // either branch.
        return ProductDetailScreenKt.buildProductItems(product, (androidx.compose.foundation.lazy.LazyListScope) arg);
    }
}
