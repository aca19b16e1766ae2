/*
 * Wraps one Function1 callback so that a String or Uri passed to invoke is handed, together with
 * that callback, to one of three functions chosen by caseIndex. Cases 0 and 1 expect a String and
 * any other index a Uri; an argument of the wrong type throws ClassCastException.
 */
package com.draretor.app;

import android.net.Uri;

public final class ProposalItemEditorLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 onChange;

    public ProposalItemEditorLambda(kotlin.jvm.functions.Function1 onChange, int i) {
        this.caseIndex = i;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return MultiProductProposalBuilderScreenKt.c(this.onChange, (String) obj);
            case 1:
                return PublicProfileScreenKt.c(this.onChange, (String) obj);
            default:
                return MultiProductProposalBuilderScreenKt.a(this.onChange, (Uri) obj);
        }
    }
}
