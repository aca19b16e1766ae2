package com.draretor.app;

/**
 * Confirm action for two dialogs of one shape: the form callback plus three state holders. Kind 0
 * submits a ticket and any other kind confirms a withdrawal, passing them in identical order.
 */
public final class DialogActionLambda implements K2.a {
    public final O.e0_2 first;
    public final O.e0_2 second;
    public final O.e0_2 third;
    public final K2.f_2 formState;
    public final int kind;

    public DialogActionLambda(K2.f_2 formState, O.e0_2 first, O.e0_2 second, O.e0_2 third, int kind) {
        this.kind = kind;
        this.formState = formState;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return TicketsScreenKt$CreateTicketDialog$1.submitForm(
                        formState,
                        first,
                        second,
                        third);
            default:
                return WalletScreenKt$WithdrawFundsDialog$1.confirmWithdrawal(
                        formState,
                        first,
                        second,
                        third);
        }
    }

}
