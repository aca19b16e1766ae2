/*
 * Captures the values for one card (two strings, an ImageVector, a long, a click action and an int
 * of flags) and renders it when called with a Composer and an Integer. Kind 0 calls
 * renderRoleCard, and every other value calls selectionCard. Both receive the same eight arguments
 * in the same order.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final String label;
    public final String hint;
    public final ImageVector modifier;
    public final long colorValue;
    public final Function0 onAction;
    /**
     * Passed just before the Composer; the int unboxed from obj at call time comes last, so the
     * two ints differ only by position.
     */
    public final int flags;
    public final int kind;

    public ScreenContentLambda3(String label, String hint, ImageVector modifier, long colorValue, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.onAction = onAction;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                final Composer composer2 = (Composer) composer;
                // A null obj fails here with NullPointerException during unboxing.
                final int intValue = (Integer) obj;
                final Function0 function0 = onAction;
                final int n = flags;
                return AuthScreensKt.renderRoleCard(label, hint, modifier, colorValue, function0, n, composer2, intValue);
            }
            default: {
                final Composer composer3 = (Composer) composer;
                final int intValue2 = (Integer) obj;
                final Function0 function2 = onAction;
                final int n2 = flags;
                return CreateRequestScreenKt.selectionCard(label, hint, modifier, colorValue, function2, n2, composer3, intValue2);
            }
        }
    }
}
