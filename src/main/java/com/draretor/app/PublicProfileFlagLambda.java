package com.draretor.app;

public final class PublicProfileFlagLambda implements K2.Function0 {
    public final int caseIndex;
    public final boolean flag;
    public final Object value;

    /**
     * This constructor accepts any caseIndex. value must be an x1.A_2 for 0, an O.e0_2 for 1 and a
     * t.B_2 otherwise, or invoke fails on the cast.
     */
    public PublicProfileFlagLambda(int i, Object obj, boolean flag) {
        this.caseIndex = i;
        this.value = obj;
        this.flag = flag;
    }

    /**
     * Fixes caseIndex 2, so value always matches the t.B_2 cast in the default branch.
     */
    public PublicProfileFlagLambda(t.B_2 value, boolean flag) {
        this.caseIndex = 2;
        this.value = value;
        this.flag = flag;
    }

    @Override // K2.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                boolean flag = this.flag;
                PublicProfileScreenKtPublicProfileScreen8.Companion.onProposalClick((x1.A_2) this.value, flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean flag = this.flag;
                PublicProfileScreenKtPublicProfileScreen9_1_1_2.Companion.openImageSourceDialog((O.e0_2) this.value, flag);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return RequestComponentsKt.q((t.B_2) this.value, this.flag);
        }
    }
}
