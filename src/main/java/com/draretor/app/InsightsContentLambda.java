package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Subject holds a String for kind 0 and a kotlin.jvm.functions.Function0 for kind 1. The constructor chosen sets kind,
 * keeping the cast in invoke consistent. The field named range holds the androidx.compose.ui.Modifier passed as
 * modifier.
 */
public final class InsightsContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector state;
    public final String title;
    public final Object subject;
    public final long id;
    public final androidx.compose.ui.Modifier range;
    public final int flags;
    public final int kind;

    public InsightsContentLambda(String title, String subject, androidx.compose.ui.graphics.vector.ImageVector state, long id, androidx.compose.ui.Modifier modifier, int flags) {
        this.kind = 0;
        this.title = title;
        this.subject = subject;
        this.state = state;
        this.id = id;
        this.range = modifier;
        this.flags = flags;
    }

    /**
     * Here the click callback is the fifth parameter. Invoke passes it to walletActionButton
     * between range and flags.
     */
    public InsightsContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector state, long id, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.kind = 1;
        this.title = title;
        this.state = state;
        this.id = id;
        this.range = modifier;
        this.subject = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier range = this.range;
                int flags = this.flags;
                return BusinessInsightsScreenKt.recomposeInsightCard(
                        title,
                        (String) subject,
                        state,
                        id,
                        range,
                        flags,
                        composer,
                        changed);
            }
            default: {
                kotlin.jvm.functions.Function0 subject;
                subject = (kotlin.jvm.functions.Function0) this.subject;
                int flags = this.flags;
                return WalletScreenKt.walletActionButton(
                        this.title,
                        this.state,
                        this.id,
                        this.range,
                        subject,
                        flags,
                        composer,
                        changed);
            }
        }
    }
}
