package com.draretor.app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambda wrapping another one; the target is chosen by {@code selector}.
 */
public final class NestedSupplier implements Function0 {
    public final int selector;
    public final Function0 source;

    /**
     * The source comes before the selector in the constructor.
     */
    public NestedSupplier(Function0 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every branch forwards the same wrapped lambda to the same click helper (the banner card,
        // the product card and the default click all just run it).
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.invokeClickAction(this.source);
            case 1:
                return DraretorDesignSystemKt.invokeClickAction(this.source);
            default:
                return DraretorDesignSystemKt.invokeClickAction(this.source);
        }
    }
}
