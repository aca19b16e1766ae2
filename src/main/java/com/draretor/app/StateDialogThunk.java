package com.draretor.app;

import K2.Function0;
import K2.Function1;

// Dialog action capturing a callback and a state holder; kind selects the action.
public final class StateDialogThunk implements Function0 {
    public final int kind;

    public final Function1 delegate;

    public final O.e0_2 state;

    public StateDialogThunk(Function1 delegate, O.e0_2 state, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // All three actions take delegate first, then state. Any kind other than 0 or 1 goes to
        // the wallet charge dialog helper.
        return switch (kind) {
        case 0 -> LocationComponentsKt.toggleSelectedProvince(delegate, state);

        case 1 -> PublicProfileScreenKt.invokeSubmitAction(delegate, state);

        default -> WalletScreenKt$ChargeWalletDialog$1.createConfirmAction(delegate, state);
        };
    }
}
