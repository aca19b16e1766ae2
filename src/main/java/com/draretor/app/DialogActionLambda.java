/*
 * Zero-argument action that forwards a bound submit callback and three state holders to either the
 * tickets form submit or the wallet withdrawal confirmation. The caller passes kind in. Kind 0
 * reaches the tickets path, and every other value reaches the wallet path.
 */
package com.draretor.app;

public final class DialogActionLambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final kotlin.jvm.functions.Function3 onSubmit;
    public final int kind;

    public DialogActionLambda(kotlin.jvm.functions.Function3 onSubmit, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // Both targets receive the four stored values in the same order, so the state holders must
        // be supplied in the order the chosen target expects.
        switch (kind) {
            case 0:
                return TicketsScreenKt.submitForm(
                        onSubmit,
                        first,
                        second,
                        third);
            default:
                return WalletScreenKt.confirmWithdrawal(
                        onSubmit,
                        first,
                        second,
                        third);
        }
    }

}
