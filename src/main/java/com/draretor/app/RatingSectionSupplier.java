package com.draretor.app;

import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on selector to a rating or profile action.
public final class RatingSectionSupplier implements Function0 {

    public final int selector;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    /**
     * Types of target and extra depend on selector. 0 needs Y.u_2 and String; any other value
     * needs PublicProfileViewModel and x1.A_2.
     */
    public RatingSectionSupplier(int selector, Object target, Object extra, boolean flag) {
        this.selector = selector;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
    }

    @Override public Object invoke() {
        final int sel = selector;
        if (sel == 0) {
            return ProductDetailScreenKt$ProductRatingSection$1$1$2.toggleTag(flag, (Y.u_2) target, (String) extra);
        }
        PublicProfileScreenKtPublicProfileScreen7_2.Companion.onFavoriteClick(flag, (PublicProfileViewModel) target, (x1.A_2) extra);
        return kotlin.Unit.INSTANCE;
    }
}
