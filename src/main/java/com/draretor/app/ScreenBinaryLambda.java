package com.draretor.app;

import O.Composer;

/**
 * This class wraps composable content. invoke receives the composer and an Integer of flags. kind
 * selects which screen function gets the captured value, target, extra and changed.
 */
public final class ScreenBinaryLambda implements K2.Function2 {
    public final int kind;
    public final long value;
    public final Object target;
    public final Object extra;
    public final int changed;

    public ScreenBinaryLambda(long value, Object target, Object extra, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.extra = extra;
        this.changed = changed;
    }

    @Override // K2.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kinds 0 and 3 need function targets. Kinds 1 and 2 need an x1.A_2 target with a
        // different view model type in extra.
        switch (this.kind) {
            case 0:
                return ChatScreenKt.chatActionItem(this.value, (K2.Function0) this.target, (K2.Function2) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 1:
                Composer composer = (Composer) composerArg;
                return ProductBasedOrderScreenKt.productBasedOrderContent(this.value, (x1.A_2) this.target, (PublicProfileViewModel) this.extra, this.changed, composer, ((Integer) flagsArg).intValue());
            case 2:
                Composer composer2 = (Composer) composerArg;
                return TicketDetailScreenKt.ticketDetailContent(this.value, (x1.A_2) this.target, (AuthViewModel) this.extra, this.changed, composer2, ((Integer) flagsArg).intValue());
            case 3:
                return WalletScreenKt.walletActionsContent(this.value, (K2.Function0) this.target, (K2.f_2) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // Only this branch passes target before value, and target must be a String.
                return WalletScreenKt.walletBalanceContent((String) this.target, this.value, (a0.o_2) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }

    /**
     * This constructor fixes kind at 4, so the default branch always sees a String target and an
     * a0.o_2 extra.
     */
    public ScreenBinaryLambda(String str, long value, a0.o_2 modifier, int changed) {
        this.kind = 4;
        this.target = str;
        this.value = value;
        this.extra = modifier;
        this.changed = changed;
    }
}
