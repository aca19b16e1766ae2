package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Subject holds a String for kind 0 and a kotlin.jvm.functions.Function0 for kind 1. Each constructor fixes kind, so the
 * cast in invoke matches what was stored.
 */
public final class ProfileContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector state;
    public final String title;
    public final Object subject;
    public final long id;
    public final int flagA;
    public final int flagB;
    public final int kind;

    public ProfileContentLambda(String title, String subject, androidx.compose.ui.graphics.vector.ImageVector state, long id, int flagA, int flagB) {
        this.kind = 0;
        this.title = title;
        this.subject = subject;
        this.state = state;
        this.id = id;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Here subject is the fourth parameter, after id. It must be a kotlin.jvm.functions.Function0 because invoke casts it
     * for the profile menu item.
     */
    public ProfileContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector state, long id, kotlin.jvm.functions.Function0 subject, int flagA, int flagB) {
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
        Composer composer = (Composer) arg1;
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
                        (kotlin.jvm.functions.Function0) subject,
                        flagA,
                        flagB,
                        composer,
                        changed);
        }
    }
}
