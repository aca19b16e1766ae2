package com.draretor.app;

/**
 * Both cases pass the same four fields in the same order. caseIndex 0 calls
 * PublicProfileScreenKt.d and any other value calls PublicProfileScreenKt.r. The constructor takes
 * caseIndex last.
 */
public final class PublicProfileActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final AuthViewModel authModel;
    public final androidx.navigation.NavHostController account;
    public final boolean enabled;
    public final PublicProfileViewModel profileModel;

    public PublicProfileActionLambda(boolean flag, PublicProfileViewModel publicprofilemodel, AuthViewModel authModel, androidx.navigation.NavHostController account, int i) {
        this.caseIndex = i;
        this.enabled = flag;
        this.profileModel = publicprofilemodel;
        this.authModel = authModel;
        this.account = account;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PublicProfileScreenKt.d(this.enabled, this.profileModel, this.authModel, this.account);
            default:
                return PublicProfileScreenKt.r(this.enabled, this.profileModel, this.authModel, this.account);
        }
    }
}
