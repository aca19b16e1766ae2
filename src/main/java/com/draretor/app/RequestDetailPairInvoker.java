/*
 * Holds a request and an index and, as a two-argument composable callback, draws either the
 * request content or its summary with the supplied composer and changed mask.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

// Composable callback for request detail content, chosen by kind.
public final class RequestDetailPairInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DraretorRequest request;
    public final int index;

    public RequestDetailPairInvoker(DraretorRequest draretorRequest, int index, int kind) {
        this.kind = kind;
        this.request = draretorRequest;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The changed mask must be a boxed Integer; any other value throws a ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        int index = this.index;
        DraretorRequest draretorRequest = this.request;
        switch (kind) {
            case 0:
                return RequestDetailScreenKt.composeRequestContent(draretorRequest, index, composer, intValue);
            // Kind 1 and every value other than 0 compose the summary.
            default:
                return RequestDetailScreenKt.composeRequestSummary(draretorRequest, index, composer, intValue);
        }
    }
}
