package com.draretor.app;

import O.m_2;

/**
 * Subject holds a String for kind 0 and a K2.a for kind 1. Each constructor fixes kind, so the
 * cast in invoke matches what was stored.
 */
public final class ProfileContentLambda implements K2.e_2 {
    public final n0.f_2 state;
    public final String title;
    public final Object subject;
    public final long id;
    public final int flagA;
    public final int flagB;
    public final int kind;

    public ProfileContentLambda(String title, String subject, n0.f_2 state, long id, int flagA, int flagB) {
        this.kind = 0;
        this.title = title;
        this.subject = subject;
        this.state = state;
        this.id = id;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Here subject is the fourth parameter, after id. It must be a K2.a because invoke casts it
     * for the profile menu item.
     */
    public ProfileContentLambda(String title, n0.f_2 state, long id, K2.a subject, int flagA, int flagB) {
        this.kind = 1;
        this.title = title;
        this.state = state;
        this.id = id;
        this.subject = subject;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        m_2 composer = (m_2) arg1;
        int changed = ((Integer) arg2).intValue();
        int flagA = this.flagA;
        int flagB = this.flagB;
        switch (kind) {
            case 0:
                return ProductDetailScreenKt.restartProductSpecItem(
                        title,
                        (String) subject,
                        state,
                        id,
                        flagA,
                        flagB,
                        composer,
                        changed);
            default:
                return ProfileScreenKt.invokeProfileMenuItem(
                        title,
                        state,
                        id,
                        (K2.a) subject,
                        flagA,
                        flagB,
                        composer,
                        changed);
        }
    }
}
