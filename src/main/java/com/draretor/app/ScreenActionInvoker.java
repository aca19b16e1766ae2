/*
 * Wraps one ManagedActivityResultLauncher and, on invoke, hands it to the picker-launch function
 * the kind selects. Several kinds share a function: 0 and 1 both use the add-product photo picker,
 * 2 and 6 the create-request picker, and 7 and 10 the ID-card picker. So different call sites can
 * keep distinct kinds while launching the same picker.
 */
package com.draretor.app;

// Starts one of several picker launchers, chosen by kind.
public final class ScreenActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher state;

    public ScreenActionInvoker(androidx.activity.compose.ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.state = launcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.activity.compose.ManagedActivityResultLauncher launcher = this.state;
        switch (kind) {
            case 0:
                return AddProductScreenKt.launchPhotoPicker(launcher);
            case 1:
                return AddProductScreenKt.launchPhotoPicker(launcher);
            case 2:
                return CreateRequestScreenKt.launchPhotoPicker(launcher);
            case 3:
                return EditProfileScreenKt.launchProfilePhotoPicker(launcher);
            case 4:
                return MultiProductProposalBuilderScreenKt.launchItemPhotoPicker(launcher);
            case 5:
                return ProposalScreenKt.launchProposalPhotoPicker(launcher);
            case 6:
                return CreateRequestScreenKt.launchPhotoPicker(launcher);
            case 7:
                return AuthScreensKt.launchIdCardPicker(launcher);
            case 8:
                return VerificationScreenKt.launchLicensePicker(launcher);
            case 9:
                return AdBannerScreenKt.launchImagePicker(launcher);
            case 10:
                return AuthScreensKt.launchIdCardPicker(launcher);
            case 11:
                return AuthScreensKt.launchBusinessLicensePicker(launcher);
            case 12:
                return AuthScreensKt.launchProfileImagePicker(launcher);
            // Kind 13, and any number outside 0 to 12, launches the location picker.
            default:
                return AuthScreensKt.launchLocationPicker(launcher);
        }
    }
}
