package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// Builds the profile screen list content from the captured profile state.
public final class ProfileScreenCallback implements Function1 {

    public final UserProfile profile;
    public final x1.A_2 navController;
    public final AuthViewModel authViewModel;
    public final MarketplaceViewModel marketplaceViewModel;
    public final O.e0_2 primaryState;
    public final O.e0_2 secondaryState;
    public final DraretorViewModel draretorViewModel;
    public final Context context;

    /**
     * draretorViewModel and context precede the two states here, but are passed after them to the
     * builder. Keep both orders aligned when adding fields.
     */
    public ProfileScreenCallback(UserProfile profile, x1.A_2 navController, AuthViewModel authViewModel, MarketplaceViewModel marketplaceViewModel, DraretorViewModel draretorViewModel, Context context, O.e0_2 primaryState, O.e0_2 secondaryState) {
        this.profile = profile;
        this.navController = navController;
        this.authViewModel = authViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.draretorViewModel = draretorViewModel;
        this.context = context;
    }

    /**
     * scope is cast to t.t_2, and any other type throws ClassCastException.
     */
    @Override public Object invoke(Object scope) {
        return ProfileScreenKt$ProfileScreen$2$2.buildLazyColumnContent(
            this.profile, this.navController, this.authViewModel, this.marketplaceViewModel, this.primaryState, this.secondaryState, this.draretorViewModel, this.context, (t.t_2) scope);
    }
}
