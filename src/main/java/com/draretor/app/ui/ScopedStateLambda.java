package com.draretor.app.ui;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Double-tap handler of the zoomable image viewer dialog.
 */
public final class ScopedStateLambda implements Function1 {
    public final CoroutineScope scope;
    public final MutableState state;

    public ScopedStateLambda(CoroutineScope scope, MutableState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Offset. Anything else throws ClassCastException before onDoubleTap
        // runs.
        Offset tapPosition = (Offset) value;
        return ZoomableImageViewerKt.onDoubleTap(this.scope, this.state, tapPosition);
    }
}
