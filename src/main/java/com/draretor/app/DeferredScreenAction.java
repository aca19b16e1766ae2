/*
 * Packages one of two screen actions as a no-argument Kotlin function. Each constructor fixes both
 * the index and the type stored in subject, so the cast in invoke always matches what was stored.
 */
package com.draretor.app;

public final class DeferredScreenAction implements kotlin.jvm.functions.Function0 {
    // Selects which screen action this instance runs.
    public final int index;
    public final boolean flag;
    // A UserProfile for index 0, a MarketplaceViewModel for index 1.
    public final Object subject;
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Sets index 0, so invoke hands the flag, the UserProfile, the nav controller and the state to
     * handleStepAction and returns its result.
     */
    public DeferredScreenAction(boolean flag, UserProfile userProfile, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState state) {
        this.index = 0;
        this.flag = flag;
        this.subject = userProfile;
        this.navController = navController;
        this.state = state;
    }

    public DeferredScreenAction(boolean flag, androidx.navigation.NavHostController navController, MarketplaceViewModel viewModel, androidx.compose.runtime.MutableState state) {
        this.index = 1;
        this.flag = flag;
        this.navController = navController;
        this.subject = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RequestTopBarTitle.handleStepAction(this.flag, (UserProfile) this.subject, this.navController, this.state);
            default:
                // onProposalButtonClick's result is not passed back; invoke returns Unit in its
                // place.
                PublicProfileScreenKtPublicProfileScreen9_1_1_2.Companion.onProposalButtonClick(this.flag, this.navController, (MarketplaceViewModel) this.subject, this.state);
                return kotlin.Unit.INSTANCE;
        }
    }

}
