/*
 * Adapts one registration-screen update into a one-argument Kotlin function. The constructor fixes
 * an index and a view model. Each invoke passes that view model and the incoming value to the
 * AuthScreensKt handler the index selects, and returns whatever that handler returns.
 */
package com.draretor.app;

import android.net.Uri;

public final class AuthActionCallback implements kotlin.jvm.functions.Function1 {
    // Selects which registration field callback this instance runs.
    public final int index;
    public final AuthViewModel viewModel;

    public AuthActionCallback(AuthViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The index also fixes the value's type: 0, 4, 5 and the default branch cast to Uri, and
        // the rest cast to String, so a mismatched value throws ClassCastException. Any index
        // outside 0 to 9, for example 10 or -1, lands on setBusinessLicenseImage.
        switch (this.index) {
            case 0:
                return AuthScreensKt.setCoverImage(this.viewModel, (Uri) value);
            case 1:
                return AuthScreensKt.updateLeadTime(this.viewModel, (String) value);
            case 2:
                return AuthScreensKt.updateDescription(this.viewModel, (String) value);
            case 3:
                return AuthScreensKt.updateShippingMethods(this.viewModel, (String) value);
            case 4:
                return AuthScreensKt.setIdCardImage(this.viewModel, (Uri) value);
            case 5:
                return AuthScreensKt.setProfileImage(this.viewModel, (Uri) value);
            case 6:
                return AuthScreensKt.updateWorkingHours(this.viewModel, (String) value);
            case 7:
                return AuthScreensKt.updateFullName(this.viewModel, (String) value);
            case 8:
                return AuthScreensKt.updateBusinessName(this.viewModel, (String) value);
            case 9:
                return AuthScreensKt.updateBrands(this.viewModel, (String) value);
            default:
                return AuthScreensKt.setBusinessLicenseImage(this.viewModel, (Uri) value);
        }
    }

}
