package com.draretor.app;

public final class PublicProfileFlagLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final boolean flag;
    public final Object value;

    /**
     * This constructor accepts any caseIndex. value must be an androidx.navigation.NavHostController for 0, an androidx.compose.runtime.MutableState for 1 and a
     * androidx.compose.foundation.lazy.LazyListState otherwise, or invoke fails on the cast.
     */
    public PublicProfileFlagLambda(int i, Object obj, boolean flag) {
        this.caseIndex = i;
        this.value = obj;
        this.flag = flag;
    }

    /**
     * Fixes caseIndex 2, so value always matches the androidx.compose.foundation.lazy.LazyListState cast in the default branch.
     */
    public PublicProfileFlagLambda(androidx.compose.foundation.lazy.LazyListState value, boolean flag) {
        this.caseIndex = 2;
        this.value = value;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                boolean flag = this.flag;
                PublicProfileScreenKtPublicProfileScreen8.Companion.onProposalClick((androidx.navigation.NavHostController) this.value, flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean flag = this.flag;
                PublicProfileScreenKtPublicProfileScreen9_1_1_2.Companion.openImageSourceDialog((androidx.compose.runtime.MutableState) this.value, flag);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return RequestComponentsKt.q((androidx.compose.foundation.lazy.LazyListState) this.value, this.flag);
        }
    }
}
