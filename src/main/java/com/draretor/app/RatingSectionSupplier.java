package com.draretor.app;

import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on selector to a rating or profile action.
public final class RatingSectionSupplier implements Function0 {

    public final int selector;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    /**
     * Types of target and extra depend on selector. 0 needs androidx.compose.runtime.snapshots.SnapshotStateList and String; any other value
     * needs PublicProfileViewModel and androidx.navigation.NavHostController.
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
            return ProductDetailScreenKt.toggleTag(flag, (androidx.compose.runtime.snapshots.SnapshotStateList) target, (String) extra);
        }
        PublicProfileScreenKtPublicProfileScreen7_2.Companion.onFavoriteClick(flag, (PublicProfileViewModel) target, (androidx.navigation.NavHostController) extra);
        return kotlin.Unit.INSTANCE;
    }
}
