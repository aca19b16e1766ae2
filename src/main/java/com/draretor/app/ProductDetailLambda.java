/*
 * Binds a MarketplaceViewModel, a product id and one extra value, and forwards the two call
 * arguments to a product detail submit helper. Kind 0 reads them as two Strings and sends a
 * report, with extra cast to MutableState. Any other kind reads an Integer rating and a List and
 * submits a rating, with extra cast to Context. A null rating throws NullPointerException when it
 * is unboxed.
 */
package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import java.util.List;

// Two-argument submit callback of the product detail screen; extra holds a state holder or a Context depending on kind.
public final class ProductDetailLambda implements Function2 {
    public final int kind;

    public final MarketplaceViewModel viewModel;

    public final long productId;

    public final Object extra;

    public ProductDetailLambda(MarketplaceViewModel viewModel, long productId, Object extra, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.productId = productId;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        String reason;
        String message;
        switch (kind) {
        case 0:
            reason = (String)p0;
            message = (String)p1;
            return ProductDetailScreenKt.submitReport(viewModel, productId, ((androidx.compose.runtime.MutableState)extra), reason, message);

        default:
            int rating = (Integer)p0;
            List items = (List)p1;
            return ProductDetailScreenKt.submitRating(viewModel, productId, ((Context)extra), rating, items);
        }
    }
}
