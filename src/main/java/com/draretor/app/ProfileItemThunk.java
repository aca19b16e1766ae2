package com.draretor.app;

import K2.a;
import x1.A_2;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured navigation controller and profile.
 * The selector picks which method the call goes to.
 */
public final class ProfileItemThunk implements a {
    public final int selector;
    public final A_2 profileState;
    /**
     * This is captured together with the controller, and every target receives both in the same
     * order.
     */
    public final UserProfile profile;

    public ProfileItemThunk(A_2 profileState, UserProfile profile, int selector) {
        this.selector = selector;
        this.profileState = profileState;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        // Selector 0 opens the public profile and 1 opens following. Every other value opens
        // followers.
        switch (this.selector) {
            case 0:
                return ProfileScreenKt$ProfileScreen$2$2$1$1$1.navigateToPublicProfile(this.profileState, this.profile);
            case 1:
                return ProfileScreenKt$ProfileScreen$2$2$1$1$1.navigateToFollowing(this.profileState, this.profile);
            default:
                return ProfileScreenKt$ProfileScreen$2$2$1$1$1.navigateToFollowers(this.profileState, this.profile);
        }
    }
}
