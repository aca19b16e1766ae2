/*
 * Bundles an action, a content lambda and a flags value with a kind number into one two-argument
 * function, so one class can stand in for three different composable call sites. Invoke unpacks
 * the composer and the changed mask and forwards them, with the stored values, to the function the
 * kind picks.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.ui.DraretorDesignSystemKt;

// Composable callback taking an action and a content lambda, chosen by kind.
public final class ComposeLambdaInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 supplier;
    public final kotlin.jvm.functions.Function2 renderer;
    public final int flags;

    public ComposeLambdaInvoker(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function2 content, int flags, int kind) {
        this.kind = kind;
        this.supplier = action;
        this.renderer = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; any other type fails here with a
        // ClassCastException before any branch runs.
        int intValue = ((Integer) changedArg).intValue();
        kotlin.jvm.functions.Function0 action = this.supplier;
        kotlin.jvm.functions.Function2 content = this.renderer;
        int flags = this.flags;
        switch (kind) {
            case 0:
                return CommonComponentsKt.composeActionContent(action, content, flags, composer, intValue);
            case 1:
                return PublicProfileScreenKt.composeProfileContent(action, content, flags, composer, intValue);
            // Every kind other than 0 or 1, including negative numbers, falls through to the
            // rating dialog.
            default:
                return DraretorDesignSystemKt.invokeSimpleRatingDialog(action, content, flags, composer, intValue);
        }
    }
}
