/*
 * Restart callback for a subscription plan card. It captures the plan's name, description, price,
 * feature list, period, trial flag, selection callback and flags, then forwards them with the
 * Composer and the Integer change value to invokePlanCard.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class SubscriptionScreenLambda implements kotlin.jvm.functions.Function2 {
    public final String description;
    public final String name;
    public final long price;
    public final long period;
    public final boolean trial;
    public final List features;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int flags;

    /**
     * The constructor parameters follow the same order in which invoke forwards the values.
     */
    public SubscriptionScreenLambda(String name, String description, long price, List features, long period, boolean trial, kotlin.jvm.functions.Function0 onSelect, int flags) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.features = features;
        this.period = period;
        this.trial = trial;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
        int changed = ((Integer) arg2).intValue();
        kotlin.jvm.functions.Function0 onSelect = this.onSelect;
        int flags = this.flags;
        return SubscriptionScreenKt.invokePlanCard(name, description, price, features, period, trial, onSelect, flags, composer, changed);
    }
}
