/*
 * Wraps a pair of MutableState holders in a no-argument Function0 and, on invoke, hands both to
 * one of six functions chosen by caseIndex. Cases 0 to 4 name their target explicitly, and any
 * other value runs ChatScreenKt.a. Every branch passes first before second, so swapping them at
 * construction swaps them for the callee.
 */
package com.draretor.app;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ChatNavigationLambda implements Function0 {
    public final int caseIndex;
    public final MutableState first;
    public final MutableState second;

    public ChatNavigationLambda(MutableState first, MutableState second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override // K2.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ChatScreenKt.c(this.first, this.second);
            case 1:
                return EditProfileScreenKt.onCityCardClick(this.first, this.second);
            case 2:
                return ProfileScreenKt.showWalletComingSoon(this.first, this.second);
            case 3:
                return ProfileScreenKt.showHistoryComingSoon(this.first, this.second);
            case 4:
                return CategoryComponentsKt.o(this.first, this.second);
            default:
                return ChatScreenKt.a(this.first, this.second);
        }
    }
}
