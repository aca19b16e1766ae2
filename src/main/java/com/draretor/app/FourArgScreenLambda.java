/*
 * Holds four arguments plus two int flag words and, when invoked with a Composer and an Integer,
 * passes them all to one of two functions: the ad banner screen for kind 0, or the offer spec item
 * for any other kind. The Object fields are cast per target. Kind 0 needs a NavHostController,
 * BannerViewModel, AuthViewModel and MarketplaceViewModel in that order, while other kinds need
 * two Strings, an ImageVector and a Modifier.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

// Recomposition lambda with four untyped arguments cast per kind.
public final class FourArgScreenLambda implements Function2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int changedBits;

    /**
     * Forwarded right after changedBits as a second int in both cases, and invoke never changes
     * either one.
     */
    public final int defaultBits;

    public FourArgScreenLambda(Object first, Object second, Object third, Object fourth,
            int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return AdBannerScreenKt.renderAdBannerScreen(((NavHostController)first), ((BannerViewModel)second), ((AuthViewModel)third), ((MarketplaceViewModel)fourth), changedBits, defaultBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return OfferDetailScreenKt.offerSpecItemAdapter(((String)first), ((String)second), ((ImageVector)third), ((Modifier)fourth), changedBits, defaultBits, composer, updateChangedFlags);
        }
    }
}
