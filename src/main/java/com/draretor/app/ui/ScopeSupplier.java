/*
 * Kotlin Function0 that captures a MutableState and, when invoked, passes it to one of three
 * design-system actions picked by selector.
 */
package com.draretor.app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambda over a captured state; the target is chosen by {@code selector}.
 */
public final class ScopeSupplier implements Function0 {
    public final int selector;
    /**
     * The same state object is handed to every branch, so every branch acts on one shared value.
     */
    public final MutableState scope;

    public ScopeSupplier(int selector, MutableState scope) {
        this.selector = selector;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // 0 calls toggleSaveAsDefault and 1 calls selectOnlineMethod. Any other value calls
        // selectCashOnDelivery.
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.toggleSaveAsDefault(this.scope);
            case 1:
                return DraretorDesignSystemKt.selectOnlineMethod(this.scope);
            default:
                return DraretorDesignSystemKt.selectCashOnDelivery(this.scope);
        }
    }
}
