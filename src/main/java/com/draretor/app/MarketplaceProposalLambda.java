/*
 * A (success, message) result callback for proposal submission. It forwards the outcome, with the
 * marketplace view model, the context and one state, to a screen handler and returns that
 * handler's result. Each constructor fixes kind itself, so the parameter types chosen at the call
 * site decide which handler runs.
 */
package com.draretor.app;

import android.content.Context;

/**
 * item holds a NavHostController for kind 0 and a material3 SheetState for kind 1. Its cast in
 * invoke relies on the constructor that set kind.
 */
public final class MarketplaceProposalLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MarketplaceViewModel viewModel;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;
    public final Object item;

    /**
     * Serves the multi-product builder as kind 0, which invoke routes to handleSubmitResult.
     */
    public MarketplaceProposalLambda(MarketplaceViewModel marketplaceViewModel, Context context, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.viewModel = marketplaceViewModel;
        this.context = context;
        this.item = navController;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object success, Object message) {
        // success must be a non-null Boolean: null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) success).booleanValue();
                return MultiProductProposalBuilderScreenKt.handleSubmitResult(this.viewModel, this.context, (androidx.navigation.NavHostController) this.item, this.state, booleanValue, (String) message);
            default:
                boolean booleanValue2 = ((Boolean) success).booleanValue();
                // The argument order differs from kind 0: here the state comes before the sheet
                // state, while handleSubmitResult takes the controller before the state.
                return RequestDetailScreenKt.proposalResultCallback(this.viewModel, this.context, this.state, (androidx.compose.material3.SheetState) this.item, booleanValue2, (String) message);
        }
    }

    /**
     * Serves the request detail screen as kind 1, so invoke takes the default branch to
     * proposalResultCallback.
     */
    public MarketplaceProposalLambda(androidx.compose.runtime.MutableState mutableState, androidx.compose.material3.SheetState sheetState, Context context, MarketplaceViewModel marketplaceViewModel) {
        this.kind = 1;
        this.viewModel = marketplaceViewModel;
        this.context = context;
        this.state = mutableState;
        this.item = sheetState;
    }
}
