/*
 * Captures an AuthViewModel and a UserProfile and passes both to one of two profile functions
 * chosen by kind when invoked.
 */
package com.draretor.app;

// Runs a user-profile action on the auth view model, chosen by kind.
public final class VerificationInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AuthViewModel model;
    public final UserProfile profile;

    public VerificationInvoker(AuthViewModel authViewModel, UserProfile userProfile, int kind) {
        this.kind = kind;
        this.model = authViewModel;
        this.profile = userProfile;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AuthViewModel authViewModel = this.model;
        UserProfile userProfile = this.profile;
        switch (kind) {
            case 0:
                return ComposableSingletonsMainActivityKt.markPendingAction(authViewModel, userProfile);
            // Every kind other than 0 updates the current user instead of marking a pending
            // action.
            default:
                return VerificationScreenKt.updateCurrentUser(authViewModel, userProfile);
        }
    }
}
