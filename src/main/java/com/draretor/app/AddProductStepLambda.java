package com.draretor.app;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback for the technical details step. Kind 0 calls accountTypeSelection and any other kind
 * calls ConfirmationItem. Both receive the same three captured values, in the same order.
 */
public final class AddProductStepLambda implements Function0 {
    public final int kind;
    public final Set selectedFields;
    public final String title;
    public final Function1 onChange;

    public AddProductStepLambda(Set selectedFields, String title, Function1 onChange, int kind) {
        this.kind = kind;
        this.selectedFields = selectedFields;
        this.title = title;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddProductScreenKt.toggleOptionIn(this.selectedFields, this.title, this.onChange);
            default:
                return AddProductScreenKt.toggleOptionIn(this.selectedFields, this.title, this.onChange);
        }
    }
}
