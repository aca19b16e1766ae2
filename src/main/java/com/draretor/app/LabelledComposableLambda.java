/*
 * Keeps a label, a click callback and a flag word. Each call with a Composer and an Integer
 * redraws, with those same three values, the location bar for kind 0 or the verification screen's
 * rejected-state view for any other kind. The Integer is unboxed on every call, so a null second
 * argument throws NullPointerException.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for a labelled composable with a click action; kind selects the composable.
public final class LabelledComposableLambda implements Function2 {
    public final int kind;

    public final String label;

    public final Function0 onClick;

    /**
     * Passed on unchanged in both cases.
     */
    public final int changedBits;

    public LabelledComposableLambda(String label, Function0 onClick, int changedBits, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return LocationComponentsKt.invokeLocationBar(label, onClick, changedBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return VerificationScreenKt.recomposeRejectedStateView(label, onClick, changedBits, composer, updateChangedFlags);
        }
    }
}
