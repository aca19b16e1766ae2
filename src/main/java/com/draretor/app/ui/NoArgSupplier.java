/*
 * Kotlin Function0 whose invoke() returns one of four default objects, chosen by a fixed selector
 * given at construction.
 */
package com.draretor.app.ui;

import com.draretor.app.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambda whose target is chosen by {@code selector}.
 */
public final class NoArgSupplier implements Function0 {
    /**
     * 0 and 1 pick the two createDefault factories and 2 picks the radius default. Any other
     * value, including a negative one, picks the spacing default.
     */
    public final int selector;

    public NoArgSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.createDefault();
            case 1:
                return StateViewsKt.createDefault();
            case 2:
                return ThemeKt.createDefaultDraretorRadius();
            default:
                return ThemeKt.createDefaultDraretorSpacing();
        }
    }
}
