package com.draretor.app;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on selector to an action on a single captured value.
public final class SheetSupplier implements Function0 {

    public final int selector;
    /**
     * target must match selector: 0 needs a SnapshotStateList, 1 a CategoryViewModel, 2 a NavController, and anything
     * else a Context. A mismatch throws ClassCastException on invoke.
     */
    public final Object target;

    public SheetSupplier(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override public Object invoke() {
        final int sel = selector;
        if (sel == 0) {
            AllCategoriesItemContentKt.clearSelectedIds((androidx.compose.runtime.snapshots.SnapshotStateList) target);
            return kotlin.Unit.INSTANCE;
        }
        if (sel == 1) {
            return CategoryComponentsKt.clearFilters((CategoryViewModel) target);
        }
        if (sel == 2) {
            return NavigationKt.popBack((androidx.navigation.NavController) target);
        }
        return AboutScreenContentKt.openInstagram((Context) target);
    }
}
