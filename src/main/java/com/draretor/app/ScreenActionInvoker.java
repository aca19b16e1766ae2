package com.draretor.app;

// Starts one of several picker launchers, chosen by kind.
public final class ScreenActionInvoker implements K2.a {
    public final int kind;
    public final c.h_2 state;

    /**
     * kind picks which launcher call runs; the same launcher object is passed to whichever call is
     * chosen.
     */
    public ScreenActionInvoker(c.h_2 launcher, int kind) {
        this.kind = kind;
        this.state = launcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        c.h_2 launcher = this.state;
        // Kinds 0 to 12 map to fixed picker calls; 13, or any value outside that range even if
        // negative, launches the location picker, so a new kind must be added before default.
        switch (kind) {
            case 0:
                return AddProductScreenKt$AddProductScreen$5$1$2.launchImagePicker(launcher);
            case 1:
                return AddProductScreenKt$AddProductScreen$5$1$2.launchPhotoPicker(launcher);
            case 2:
                return CreateRequestScreenKt$RequestForm$1$4$1$1$2.launchPhotoPicker(launcher);
            case 3:
                return EditProfileScreenKt.launchProfilePhotoPicker(launcher);
            case 4:
                return MultiProductProposalBuilderScreenKt.launchItemPhotoPicker(launcher);
            case 5:
                return ProposalScreenKt.launchProposalPhotoPicker(launcher);
            case 6:
                return RequestDetailScreenKt$OfferSubmissionForm$1$9$1$2.launchPhotoPicker(launcher);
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
            default:
                return AuthScreensKt.launchLocationPicker(launcher);
        }
    }
}
