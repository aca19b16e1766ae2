/*
 * Kotlin Function2 that Compose calls with a Composer and an Integer change mask, to run
 * restartDialog again with the image list, index, builder and pixel size captured at construction.
 */
package com.draretor.app.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda for the image viewer; the target is chosen by {@code selector}.
 */
public final class ZoomableImageLambda implements Function2 {
    public final int selector;
    public final Function0 builder;
    /**
     * Passed through unchanged to restartDialog, together with widthPx.
     */
    public final int heightPx;
    public final int index;
    public final List items;
    /**
     * Stored as given. This lambda does not copy or check the list or the index.
     */
    public final int widthPx;

    /**
     * The parameter order differs from the field order, so callers must pass width before height.
     */
    public ZoomableImageLambda(List items, int index, Function0 builder, int widthPx, int heightPx, int selector) {
        this.selector = selector;
        this.items = items;
        this.index = index;
        this.builder = builder;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches pass identical arguments to the same recomposition of the dialog.
        switch (this.selector) {
            case 0:
                {
                    // The first argument must be a Composer, or this line throws
                    // ClassCastException.
                    Composer composer = (Composer) composerArg;
                    // A null mask throws NullPointerException during unboxing.
                    int changed = (Integer) changedArg;
                    int widthPx = this.widthPx;
                    int heightPx = this.heightPx;
                    // The mask from this call is forwarded, but every other value is the one
                    // captured at construction.
                    return ZoomableImageViewerKt.restartDialog(this.items, this.index, this.builder, widthPx, heightPx, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int widthPx = this.widthPx;
                    int heightPx = this.heightPx;
                    return ZoomableImageViewerKt.restartDialog(this.items, this.index, this.builder, widthPx, heightPx, composer, changed);
                }
        }
    }
}
