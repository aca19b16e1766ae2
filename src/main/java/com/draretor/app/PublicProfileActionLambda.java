/*
 * Captures the login flag, a profile view model, an auth view model and a navigation controller.
 * On invoke it passes all four, in that order, to PublicProfileScreenKt.d for caseIndex 0 or to
 * PublicProfileScreenKt.r for any other value, since caseIndex comes unchecked from the caller.
 */
package com.draretor.app;

public final class PublicProfileActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final AuthViewModel authModel;
    public final androidx.navigation.NavHostController navController;
    public final boolean isLoggedIn;
    public final PublicProfileViewModel profileModel;

    public PublicProfileActionLambda(boolean isLoggedIn, PublicProfileViewModel profileModel, AuthViewModel authModel, androidx.navigation.NavHostController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isLoggedIn = isLoggedIn;
        this.profileModel = profileModel;
        this.authModel = authModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PublicProfileScreenKt.d(this.isLoggedIn, this.profileModel, this.authModel, this.navController);
            default:
                return PublicProfileScreenKt.r(this.isLoggedIn, this.profileModel, this.authModel, this.navController);
        }
    }
}
