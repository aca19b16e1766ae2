package com.draretor.app;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured navigation controller and profile.
 * The selector picks which method the call goes to.
 */
public final class ProfileItemThunk implements Function0 {
    public final int selector;
    public final NavHostController navController;
    /**
     * This is captured together with the controller, and every target receives both in the same
     * order.
     */
    public final UserProfile profile;

    public ProfileItemThunk(NavHostController navController, UserProfile profile, int selector) {
        this.selector = selector;
        this.navController = navController;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        // Selector 0 opens the public profile and 1 opens following. Every other value opens
        // followers.
        switch (this.selector) {
            case 0:
                return ProfileScreenKt.navigateToPublicProfile(this.navController, this.profile);
            case 1:
                return ProfileScreenKt.navigateToFollowing(this.navController, this.profile);
            default:
                return ProfileScreenKt.navigateToFollowers(this.navController, this.profile);
        }
    }
}
