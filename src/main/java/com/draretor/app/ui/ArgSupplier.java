package com.draretor.app.ui;

import com.draretor.app.DraretorRequest;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument lambda over one captured argument; the target is chosen by {@code selector}.
 */
public final class ArgSupplier implements Function0 {
    public final int selector;
    public final Object argument;

    public ArgSupplier(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the argument: a List for 0 and 1, a DraretorRequest otherwise. A
        // mismatched type throws ClassCastException at invoke time, not at construction.
        switch (this.selector) {
            case 0:
                return DraretorDesignSystemKt.homeBannerPageCount((List) this.argument);
            case 1:
                return ZoomableImageViewerKt.countImages((List) this.argument);
            default:
                return DraretorDesignSystemKt.fulfillmentFraction((DraretorRequest) this.argument);
        }
    }
}
