package com.draretor.app;

// Picks a report reason in the report dialog, chosen by kind.
public final class ReportDialogInvoker implements K2.a {
    public final int kind;
    public final String text;
    public final O.e0_2 state;

    public ReportDialogInvoker(String str, O.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String str = this.text;
        O.e0_2 exportState = this.state;
        // Both branches pass the state before the text, the reverse of constructor order; any
        // nonzero kind picks the option variant.
        switch (kind) {
            case 0:
                return CommonComponentsKt$ReportDialog$3.selectReasonChoice(exportState, str);
            default:
                return CommonComponentsKt$ReportDialog$3.selectReasonOption(exportState, str);
        }
    }
}
