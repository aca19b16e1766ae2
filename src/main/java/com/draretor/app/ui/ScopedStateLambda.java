package com.draretor.app.ui;

import O.b0_2;

import androidx.compose.runtime.MutableState;

import g0.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Double-tap handler of the zoomable image viewer dialog.
 */
public final class ScopedStateLambda implements Function1 {
    public final b0_2 scope;
    public final MutableState state;

    public ScopedStateLambda(b0_2 scope, MutableState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a c_2. Anything else throws ClassCastException before onDoubleTap
        // runs.
        c_2 tapPosition = (c_2) value;
        return ZoomableImageViewerKt$ZoomableImageViewerDialog$2$1$1$2$1.onDoubleTap(this.scope, this.state, tapPosition);
    }
}
