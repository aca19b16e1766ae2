/*
 * Holds two untyped captured values and an int index, and on invoke casts the values to the
 * parameter types of one of twelve renderers picked by action. Each action implies its own pair of
 * types, such as a Banner and a Function1 for 0 or a String and an OrderViewModel for 4. The
 * creator must pass values that match the action, or the cast fails with ClassCastException. index
 * and the call-time changed value are forwarded unchanged.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Banner;
import com.draretor.app.data.model.PublicProfile;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda that dispatches on action to a renderer taking two captured values.
public final class ScreenStateLambda2 implements Function2 {

    public final int action;
    /**
     * primary is the first argument of every renderer call below, and secondary is the second.
     */
    public final Object primary;
    public final Object secondary;
    public final int index;

    /**
     * The parameter order is index, action, primary, secondary, which differs from the field
     * order. Because both leading parameters are ints, swapping them compiles but selects a
     * different branch.
     */
    public ScreenStateLambda2(int index, int action, Object primary, Object secondary) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        // changed must be a non-null Integer; a null throws NullPointerException during unboxing.
        final int r = (Integer) changed;
        final int i = action;
        if (i == 0) {
            return AdBannerScreenKt.renderBannerItemCard((Banner) this.primary, (Function1) this.secondary, index, c, r);
        }
        if (i == 1) {
            return AddProductScreenKt.imageSelectionStepWithState((Function0) this.primary, (Function0) this.secondary, index, c, r);
        }
        if (i == 2) {
            return CategoryComponentsKt.callBreadcrumbNavigation((List) this.primary, (Function1) this.secondary, index, c, r);
        }
        if (i == 3) {
            return NotificationScreenKt.invokeRequestValiditySummaryCard((List) this.primary, (MarketplaceViewModel) this.secondary, index, c, r);
        }
        if (i == 4) {
            return OrderScreenKt.invokeRatingSection((String) this.primary, (OrderViewModel) this.secondary, index, c, r);
        }
        if (i == 5) {
            // Action 5 is the branch whose secondary is a Function2, and action 8 is the one that
            // takes a Function3.
            return ProductDetailScreenKt.restartProductRatingSection((String) this.primary, (Function2) this.secondary, index, c, r);
        }
        if (i == 6) {
            return ProfileComponentsKt.invokePublicProfileCard((PublicProfile) this.primary, (Function0) this.secondary, index, c, r);
        }
        if (i == 7) {
            return ProfileScreenKt.invokeBusinessInfoSection((UserProfile) this.primary, (MarketplaceViewModel) this.secondary, index, c, r);
        }
        if (i == 8) {
            return TicketsScreenKt.createTicketDialogUpdateScope((Function0) this.primary, (kotlin.jvm.functions.Function3) this.secondary, index, c, r);
        }
        if (i == 9) {
            return TicketsScreenKt.ticketItemUpdateScope((DraretorTicket) this.primary, (Function0) this.secondary, index, c, r);
        }
        if (i == 10) {
            // Actions 1, 8 and 10 all take a Function0 as primary, so one primary type can serve
            // several actions that differ only in secondary.
            return WalletScreenKt.chargeWalletDialog((Function0) this.primary, (Function1) this.secondary, index, c, r);
        }
        // Every action outside 0 to 10, including negatives, expects a DraretorRequest and a
        // Function0.
        return DraretorDesignSystemKt.invokeRequestCard((DraretorRequest) this.primary, (Function0) this.secondary, index, c, r);
    }
}
