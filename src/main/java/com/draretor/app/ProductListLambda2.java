package com.draretor.app;

import java.util.List;

/**
 * This fills a t.t_2 scope. Kind 0 uses the add-product list builder and other kinds use the
 * category list builder, with the same list and callbacks.
 */
public final class ProductListLambda2 implements K2.Function1 {
    public final int kind;
    public final List items;
    public final K2.Function1 onSelect;
    public final K2.Function0 onClick;

    public ProductListLambda2(List list, K2.Function1 onSelect, K2.Function0 onClick, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override // K2.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return AddProductScreenKt.productListItems(this.items, this.onSelect, this.onClick, (t.t_2) scope);
            default:
                return CategoryComponentsKt.categoryListItems(this.items, this.onSelect, this.onClick, (t.t_2) scope);
        }
    }
}
