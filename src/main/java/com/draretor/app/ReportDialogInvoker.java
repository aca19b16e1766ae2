/*
 * Keeps a reason string and a MutableState and forwards them to one of two reason selectors in the
 * report dialog when invoked.
 */
package com.draretor.app;

// Picks a report reason in the report dialog, chosen by kind.
public final class ReportDialogInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final String text;
    public final androidx.compose.runtime.MutableState state;

    public ReportDialogInvoker(String str, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String str = this.text;
        androidx.compose.runtime.MutableState exportState = this.state;
        switch (kind) {
            case 0:
                // The selectors take the state first and the string second, the reverse of the
                // constructor's order.
                return CommonComponentsKt.selectReasonChoice(exportState, str);
            default:
                return CommonComponentsKt.selectReasonOption(exportState, str);
        }
    }
}
