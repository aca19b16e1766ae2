package com.draretor.app;

import com.draretor.app.data.model.PublicProfile;

/**
 * Kind 0 opens the profile details and any other kind opens a chat with the profile, through the
 * same androidx.navigation.NavHostController.
 */
public final class PublicProfileAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.navigation.NavHostController navController;
    public final PublicProfile profile;

    public PublicProfileAction(androidx.navigation.NavHostController navController, PublicProfile publicProfile, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.profile = publicProfile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PublicProfileScreenKt.openProfileDetails(this.navController, this.profile);
            default:
                return PublicProfileScreenKt.openProfileChat(this.navController, this.profile);
        }
    }
}
