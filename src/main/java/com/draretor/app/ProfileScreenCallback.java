package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// Builds the profile screen list content from the captured profile state.
public final class ProfileScreenCallback implements Function1 {

    public final UserProfile profile;
    public final androidx.navigation.NavHostController navController;
    public final AuthViewModel authViewModel;
    public final MarketplaceViewModel marketplaceViewModel;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;
    public final DraretorViewModel draretorViewModel;
    public final Context context;

    /**
     * draretorViewModel and context precede the two states here, but are passed after them to the
     * builder. Keep both orders aligned when adding fields.
     */
    public ProfileScreenCallback(UserProfile profile, androidx.navigation.NavHostController navController, AuthViewModel authViewModel, MarketplaceViewModel marketplaceViewModel, DraretorViewModel draretorViewModel, Context context, androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState) {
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
     * scope is cast to LazyListScope, and any other type throws ClassCastException.
     */
    @Override public Object invoke(Object scope) {
        return ProfileScreenKt.buildLazyColumnContent(
            this.profile, this.navController, this.authViewModel, this.marketplaceViewModel, this.primaryState, this.secondaryState, this.draretorViewModel, this.context, (androidx.compose.foundation.lazy.LazyListScope) scope);
    }
}
