/*
 * Restart callback for two row composables that share a title, an icon, a color and two bit masks:
 * a product spec item on the product detail screen and a menu item on the profile screen. Each
 * constructor fixes kind and the type of value in the subject slot. Invoke unpacks the Composer
 * and the Integer change value, then forwards the stored fields and those two values to the
 * matching function.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * Subject holds a String for kind 0 and a kotlin.jvm.functions.Function0 for kind 1. Each constructor fixes kind, so the
 * cast in invoke matches what was stored.
 */
public final class ProfileContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final Object subject;
    public final long color;
    public final int changedBits;
    /**
     * Both masks are forwarded untouched: after color for kind 0 and after subject for kind 1.
     */
    public final int defaultBits;
    public final int kind;

    public ProfileContentLambda(String title, String subject, androidx.compose.ui.graphics.vector.ImageVector icon, long color, int changedBits, int defaultBits) {
        this.kind = 0;
        this.title = title;
        this.subject = subject;
        this.icon = icon;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Here subject is the fourth parameter, after color. It must be a kotlin.jvm.functions.Function0 because invoke casts it
     * for the profile menu item.
     */
    public ProfileContentLambda(String title, androidx.compose.ui.graphics.vector.ImageVector icon, long color, kotlin.jvm.functions.Function0 subject, int changedBits, int defaultBits) {
        this.kind = 1;
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.subject = subject;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // Read before the switch because both branches pass the same masks in the same positions.
        int changedBits = this.changedBits;
        int defaultBits = this.defaultBits;
        switch (kind) {
            case 0:
                // Kind 0 places subject second, right after title, matching the parameter order of
                // the first constructor.
                return ProductDetailScreenKt.restartProductSpecItem(
                        title,
                        (String) subject,
                        icon,
                        color,
                        changedBits,
                        defaultBits,
                        composer,
                        changed);
            default:
                // Kind 1 places the callback after color, mirroring the second constructor.
                // Default covers kind 1 because no constructor sets any other value.
                return ProfileScreenKt.invokeProfileMenuItem(
                        title,
                        icon,
                        color,
                        (kotlin.jvm.functions.Function0) subject,
                        changedBits,
                        defaultBits,
                        composer,
                        changed);
        }
    }
}
