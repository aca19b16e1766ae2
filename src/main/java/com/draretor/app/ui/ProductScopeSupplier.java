package com.draretor.app.ui;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import com.draretor.app.data.model.Product;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Zero-argument lambda over a callback, a value and a state; the target is chosen by {@code selector}.
 */
public final class ProductScopeSupplier implements Function0 {
    public final int selector;
    public final Function callback;
    public final Object product;
    public final MutableState scope;

    /**
     * The constructor takes callback, product, state and selector in that order.
     */
    public ProductScopeSupplier(Function callback, Object product, MutableState scope, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.scope = scope;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        // Branch 0 needs a Function1 and a Product. Any other selector needs a Function2 and a
        // MutableIntState in those same fields, despite the field name. Casts fail only when invoked.
        switch (this.selector) {
            case 0:
                {
                    MutableState scope = this.scope;
                    return DraretorDesignSystemKt.toggleFavorite((Function1) this.callback, (Product) this.product, scope);
                }
            default:
                {
                    MutableState scope = this.scope;
                    return DraretorDesignSystemKt.confirmRating((Function2) this.callback, (MutableIntState) this.product, scope);
                }
        }
    }
}
