package com.draretor.app;

/**
 * Location callbacks for registration. The Integer index and String label go to onProvinceSelected
 * for kind 0 and to onCitySelected for any other kind.
 */
public final class RegistrationFieldLambda implements K2.e_2 {
    public final AuthViewModel authModel;
    public final O.e0_2 first;
    public final int kind;

    public RegistrationFieldLambda(AuthViewModel authModel, O.e0_2 selection, int kind) {
        this.kind = kind;
        this.authModel = authModel;
        this.first = selection;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        int index = ((Integer) arg1).intValue();
        String label = (String) arg2;
        switch (kind) {
            case 0:
                return AuthScreensKt$RegistrationScreen$2.onProvinceSelected(authModel, first, index, label);
            default:
                return AuthScreensKt$RegistrationScreen$2.onCitySelected(authModel, first, index, label);
        }
    }
}
