package com.draretor.app;

import android.content.Context;

/**
 * item holds an x1.A_2 for kind 0 and an O.Y0_2 for kind 1. Its cast in invoke relies on the
 * constructor that set kind.
 */
public final class MarketplaceProposalLambda implements K2.Function2 {
    public final int kind;
    public final MarketplaceViewModel viewModel;
    public final Context context;
    public final O.e0_2 callback;
    public final Object item;

    /**
     * This constructor fixes kind at 0.
     */
    public MarketplaceProposalLambda(MarketplaceViewModel marketplaceViewModel, Context context, x1.A_2 navController, O.e0_2 mutableState) {
        this.kind = 0;
        this.viewModel = marketplaceViewModel;
        this.context = context;
        this.item = navController;
        this.callback = mutableState;
    }

    @Override // K2.Function2
    public final Object invoke(Object success, Object message) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) success).booleanValue();
                return MultiProductProposalBuilderScreenKt.handleSubmitResult(this.viewModel, this.context, (x1.A_2) this.item, this.callback, booleanValue, (String) message);
            default:
                boolean booleanValue2 = ((Boolean) success).booleanValue();
                return RequestDetailScreenKt$RequestDetailScreen$8$5.proposalResultCallback(this.viewModel, this.context, this.callback, (O.Y0_2) this.item, booleanValue2, (String) message);
        }
    }

    /**
     * This constructor fixes kind at 1 and takes its arguments in a different order from the kind
     * 0 constructor.
     */
    public MarketplaceProposalLambda(O.e0_2 mutableState, O.Y0_2 sheetState, Context context, MarketplaceViewModel marketplaceViewModel) {
        this.kind = 1;
        this.viewModel = marketplaceViewModel;
        this.context = context;
        this.callback = mutableState;
        this.item = sheetState;
    }
}
