/*
 * Restart callback for two composables, an insight card and a wallet action button, which share a
 * title, an icon, a color and a modifier. The constructor fixes kind and what goes in the subject
 * slot. Invoke then unpacks the Composer and the Integer change value and forwards the stored
 * fields plus those two values to the matching screen function.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Subject holds a String for kind 0 and a kotlin.jvm.functions.Function0 for kind 1. The constructor chosen sets kind,
 * keeping the cast in invoke consistent.
 */
public final class InsightsContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final Object subject;
    /**
     * A long handed unchanged to either target; nothing in this class reads it.
     */
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    public final int kind;

    public InsightsContentLambda(String title, String subject, androidx.compose.ui.graphics.vector.ImageVector icon, long color, androidx.compose.ui.Modifier modifier, int changedBits) {
        this.kind = 0;
        this.title = title;
        this.subject = subject;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    /**
     * Here the click callback is the fifth parameter. Invoke passes it to walletActionButton
     * between modifier and changedBits.
     */
    public InsightsContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector icon, long color, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int changedBits) {
        this.kind = 1;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier;
        this.subject = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Both casts happen before the switch, so a wrong composer or a non-Integer second
        // argument fails for either kind.
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // The constructors only ever set kind to 0 or 1, so the default branch is the wallet
        // button.
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = this.modifier;
                int changedBits = this.changedBits;
                // Subject goes second, right after title, which matches the order of the first two
                // parameters of the kind 0 constructor.
                return BusinessInsightsScreenKt.recomposeInsightCard(
                        title,
                        (String) subject,
                        icon,
                        color,
                        modifier,
                        changedBits,
                        composer,
                        changed);
            }
            default: {
                kotlin.jvm.functions.Function0 subject;
                subject = (kotlin.jvm.functions.Function0) this.subject;
                int changedBits = this.changedBits;
                // The order here is title, icon, color, modifier and then the callback, unlike the
                // kind 0 call, which places subject second.
                return WalletScreenKt.walletActionButton(
                        this.title,
                        this.icon,
                        this.color,
                        this.modifier,
                        subject,
                        changedBits,
                        composer,
                        changed);
            }
        }
    }
}
