package com.draretor.app;

import java.util.List;

/**
 * This fills a androidx.compose.foundation.lazy.LazyListScope scope. Kind 0 uses the add-product list builder and other kinds use the
 * category list builder, with the same list and callbacks.
 */
public final class ProductListLambda2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;

    public ProductListLambda2(List list, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return AddProductScreenKt.productListItems(this.items, this.onSelect, this.onClick, (androidx.compose.foundation.lazy.LazyListScope) scope);
            default:
                return CategoryComponentsKt.categoryListItems(this.items, this.onSelect, this.onClick, (androidx.compose.foundation.lazy.LazyListScope) scope);
        }
    }
}
