package com.draretor.app;

import O.m_2;

/**
 * Subject holds a String for kind 0 and a K2.a for kind 1. The constructor chosen sets kind,
 * keeping the cast in invoke consistent. The field named range holds the a0.o_2 passed as
 * modifier.
 */
public final class InsightsContentLambda implements K2.e_2 {
    public final n0.f_2 state;
    public final String title;
    public final Object subject;
    public final long id;
    public final a0.o_2 range;
    public final int flags;
    public final int kind;

    public InsightsContentLambda(String title, String subject, n0.f_2 state, long id, a0.o_2 modifier, int flags) {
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
    public InsightsContentLambda(String title, n0.f_2 state, long id, a0.o_2 modifier, K2.a onClick, int flags) {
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
        m_2 composer = (m_2) arg1;
        int changed = ((Integer) arg2).intValue();
        switch (kind) {
            case 0: {
                a0.o_2 range = this.range;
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
                K2.a subject;
                subject = (K2.a) this.subject;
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
