/*
 * Zero-argument registration action bound to the auth view model. Depending on kind, it reports
 * progress, steps back one registration step, or picks the producer or the seller role, each by
 * passing the view model to one auth screen function.
 */
package com.draretor.app;

public final class RegistrationActionLambda implements kotlin.jvm.functions.Function0 {
    public final AuthViewModel authModel;
    public final int kind;

    public RegistrationActionLambda(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.authModel = authViewModel;
    }

    @Override
    public Object invoke() {
        // Kind 3 and every value above 2 choose the seller role.
        switch (kind) {
            case 0:
                return AuthScreensKt.registrationProgress(
                        authModel);
            case 1:
                return AuthScreensKt.decrementRegistrationStep(
                        authModel);
            case 2:
                return AuthScreensKt.selectProducerRole(
                        authModel);
            default:
                return AuthScreensKt.selectSellerRole(
                        authModel);
        }
    }

}
