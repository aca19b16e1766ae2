package com.draretor.app;

import java.util.List;

/**
 * Image row filler shared by product and request detail. Kind 0 uses the product screen and any
 * other kind the request screen, with identical arguments.
 */
public final class ProductListLambda implements K2.c_2 {
    public final List items;
    public final O.e0_2 first;
    public final int kind;

    public ProductListLambda(List items, O.e0_2 state, int kind) {
        this.kind = kind;
        this.items = items;
        this.first = state;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        t.t_2 args = (t.t_2) value;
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
