package com.draretor.app;

/**
 * This handler is bound to one view model and one request. Kind 0 expects a DraretorRequest
 * argument, and kinds 1 and above expect a Boolean.
 */
public final class MarketplaceRequestHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MarketplaceViewModel viewModel;
    public final DraretorRequest request;

    public MarketplaceRequestHandler(MarketplaceViewModel marketplaceViewModel, DraretorRequest draretorRequest, int kind) {
        this.kind = kind;
        this.viewModel = marketplaceViewModel;
        this.request = draretorRequest;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return MarketplaceViewModel.replaceMyRequest(this.viewModel, this.request, (DraretorRequest) value);
            case 1:
                return RequestDetailScreenKt.reloadProposals(this.viewModel, this.request, ((Boolean) value).booleanValue());
            default:
                // A null value throws NullPointerException when unboxed.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return RequestDetailScreenKt.onRequestToggled(this.viewModel, this.request, booleanValue);
        }
    }
}
