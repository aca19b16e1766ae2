package com.draretor.app;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback for the technical details step's two chip groups, colours and sizes: each kind adds the
 * title to its selected set or takes it out (toggleOptionIn), with the same three captured values.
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
