/*
 * Composable content for five screens held in one class. It captures a long value, two untyped
 * slots and the changed flags, and invoke casts the slots according to kind before rendering. A
 * wrong type in target or extra only surfaces as a ClassCastException when Compose first calls
 * invoke.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

public final class ScreenBinaryLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long value;
    public final Object target;
    public final Object extra;
    public final int changed;

    /**
     * General constructor. Because the fields are Object, the caller must pair kind with the
     * matching target and extra types.
     */
    public ScreenBinaryLambda(long value, Object target, Object extra, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.extra = extra;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Kinds 0 and 3 need function targets. Kinds 1 and 2 need a NavHostController target with a
        // different view model type in extra.
        switch (this.kind) {
            case 0:
                // extra must be a Function2 here, whereas kind 3 needs a Function3.
                return ChatScreenKt.chatActionItem(this.value, (kotlin.jvm.functions.Function0) this.target, (kotlin.jvm.functions.Function2) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            case 1:
                Composer composer = (Composer) composerArg;
                // Kind 1 needs a PublicProfileViewModel in extra, while kind 2 needs an
                // AuthViewModel.
                return ProductBasedOrderScreenKt.productBasedOrderContent(this.value, (androidx.navigation.NavHostController) this.target, (PublicProfileViewModel) this.extra, this.changed, composer, ((Integer) flagsArg).intValue());
            case 2:
                Composer composer2 = (Composer) composerArg;
                return TicketDetailScreenKt.ticketDetailContent(this.value, (androidx.navigation.NavHostController) this.target, (AuthViewModel) this.extra, this.changed, composer2, ((Integer) flagsArg).intValue());
            case 3:
                return WalletScreenKt.walletActionsContent(this.value, (kotlin.jvm.functions.Function0) this.target, (kotlin.jvm.functions.Function3) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
            default:
                // Unlike the other branches, the String target goes first and the long value
                // second. Any kind above 3 or below 0 lands here, so the general constructor must
                // then receive a String and a Modifier.
                return WalletScreenKt.walletBalanceContent((String) this.target, this.value, (androidx.compose.ui.Modifier) this.extra, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }

    /**
     * This constructor fixes kind at 4, so the default branch always sees a String target and an
     * androidx.compose.ui.Modifier extra.
     */
    public ScreenBinaryLambda(String str, long value, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 4;
        this.target = str;
        this.value = value;
        this.extra = modifier;
        this.changed = changed;
    }
}
