/*
 * Restart callback for six small composables that each take a title, a subtitle and an int icon:
 * an about feature item, an info row, an order timeline entry, a profile info row, a field help
 * icon and a design-system stat item. Invoke unpacks the Composer and the Integer change value and
 * passes them after the three captured values to the function that kind selects. Every target
 * takes the same five arguments in the same order.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.ui.DraretorDesignSystemKt;

public final class TitledScreenLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    /**
     * An int passed through to each target; this class never reads it.
     */
    public final int icon;
    public final int kind;

    public TitledScreenLambda(String title, String subtitle, int icon, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Composer composer = (Composer) arg1;
        // The second argument is unboxed before the switch, so a null value fails for every kind.
        int changed = ((Integer) arg2).intValue();
        // Kinds 0 through 4 select the first five functions in the order listed, and 5 or any
        // other value reaches the stat item.
        switch (kind) {
            case 0:
                String subtitle = this.subtitle;
                int icon = this.icon;
                return AboutScreenKt.invokeAboutFeatureItem(
                        title,
                        subtitle,
                        icon,
                        composer,
                        changed);
            case 1:
                String subtitle2 = this.subtitle;
                int icon2 = this.icon;
                return CreateRequestScreenKt.restartInfoRow(
                        title,
                        subtitle2,
                        icon2,
                        composer,
                        changed);
            case 2:
                String subtitle3 = this.subtitle;
                int icon3 = this.icon;
                return OrderScreenKt.invokeOrderTimeline(
                        title,
                        subtitle3,
                        icon3,
                        composer,
                        changed);
            case 3:
                String subtitle4 = this.subtitle;
                int icon4 = this.icon;
                return PublicProfileScreenKt.restartProfileInfoRow(
                        title,
                        subtitle4,
                        icon4,
                        composer,
                        changed);
            case 4:
                String subtitle5 = this.subtitle;
                int icon5 = this.icon;
                return RequestComponentsKt.invokeFieldHelpIcon(
                        title,
                        subtitle5,
                        icon5,
                        composer,
                        changed);
            default:
                String subtitle6 = this.subtitle;
                int icon6 = this.icon;
                return DraretorDesignSystemKt.invokeStatItem(
                        title,
                        subtitle6,
                        icon6,
                        composer,
                        changed);
        }
    }

}
