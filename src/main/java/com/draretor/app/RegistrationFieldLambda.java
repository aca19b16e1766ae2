/*
 * Two-argument selection callback for the registration location pickers. Given an index and a
 * label, it forwards them with the auth view model and a captured selection state to the province
 * handler for kind 0 or to the city handler otherwise.
 */
package com.draretor.app;

public final class RegistrationFieldLambda implements kotlin.jvm.functions.Function2 {
    public final AuthViewModel authModel;
    public final androidx.compose.runtime.MutableState first;
    public final int kind;

    public RegistrationFieldLambda(AuthViewModel authModel, androidx.compose.runtime.MutableState selection, int kind) {
        this.kind = kind;
        this.authModel = authModel;
        this.first = selection;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // A null first argument throws NullPointerException on unboxing, and a non-Integer first
        // argument or non-String second argument throws ClassCastException.
        int index = ((Integer) arg1).intValue();
        String label = (String) arg2;
        switch (kind) {
            case 0:
                return AuthScreensKt.onProvinceSelected(authModel, first, index, label);
            default:
                return AuthScreensKt.onCitySelected(authModel, first, index, label);
        }
    }
}
