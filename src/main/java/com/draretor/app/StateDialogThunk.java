/*
 * When invoked without arguments, passes a captured one-argument callback together with a captured
 * MutableState to a helper and returns the helper's result. Kind 0 calls the location province
 * toggle, kind 1 the public profile submit, and any other kind the wallet charge confirmation. The
 * class itself only passes both values on.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Dialog action capturing a callback and a state holder; kind selects the action.
public final class StateDialogThunk implements Function0 {
    public final int kind;

    public final Function1 delegate;

    public final androidx.compose.runtime.MutableState state;

    public StateDialogThunk(Function1 delegate, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
        case 0 -> LocationComponentsKt.toggleSelectedProvince(delegate, state);

        case 1 -> PublicProfileScreenKt.invokeSubmitAction(delegate, state);

        default -> WalletScreenKt.confirmChargeAmount(delegate, state);
        };
    }
}
