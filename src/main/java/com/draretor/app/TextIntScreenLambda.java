/*
 * Holds one text and a flag word. Each call with a Composer and an Integer redraws a function that
 * takes only that text: a banner bullet point for kind 0, an offer status badge for kind 1 and a
 * search section header for any other kind. The text and flags are reused unchanged on every call,
 * and the Integer is unboxed, so a null second argument throws NullPointerException.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for a composable taking a single text; kind selects the composable.
public final class TextIntScreenLambda implements Function2 {
    public final int kind;

    public final int changedBits;

    public final String text;

    public TextIntScreenLambda(String text, int changedBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return AdBannerScreenKt.renderBulletPoint(text, changedBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return MyOffersScreenKt.recomposeOfferStatusBadge(text, changedBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return SearchScreenKt.rerenderSectionHeader(text, changedBits, composer, updateChangedFlags);
        }
    }
}
