/*
 * Captures a BannerViewModel and a MutableState, and on each invoke hands both to one of two
 * banner-screen functions, returning that function's result.
 */
package com.draretor.app;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// No-argument callback that dispatches on selector to a banner screen action.
public final class BannerSupplier implements Function0 {

    public final int selector;
    public final BannerViewModel viewModel;
    public final MutableState state;

    public BannerSupplier(BannerViewModel viewModel, MutableState state, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override public Object invoke() {
        final int sel = selector;
        if (sel == 0) {
            return AdBannerScreenKt.dismissPaymentDialog(viewModel, state);
        }
        // Every selector except 0, negatives included, reaches handleBannerSheetAction.
        return AdBannerScreenKt.handleBannerSheetAction(viewModel, state);
    }
}
