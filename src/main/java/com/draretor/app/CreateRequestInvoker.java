/*
 * Holds a title string, a three-argument content lambda and flags, and forwards them with the
 * composer and changed mask to one of two section-rendering functions when invoked. The kind
 * number fixed at construction decides which one.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable section callback taking a title and content, chosen by kind.
public final class CreateRequestInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function3 renderer;
    public final int flags;

    public CreateRequestInvoker(String str, kotlin.jvm.functions.Function3 content, int flags, int kind) {
        this.kind = kind;
        this.text = str;
        this.renderer = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The changed mask arrives boxed and is unboxed here; a non-Integer argument throws
        // ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        String str = this.text;
        kotlin.jvm.functions.Function3 content = this.renderer;
        int flags = this.flags;
        switch (kind) {
            case 0:
                return CreateRequestScreenKt.formSection(str, content, flags, composer, intValue);
            // Any kind except 0, negative numbers included, renders the profile menu section.
            default:
                return ProfileScreenKt.invokeProfileMenuSection(str, content, flags, composer, intValue);
        }
    }
}
