/*
 * Captures a MarketplaceViewModel, an offer and its request and passes all three to the accept or
 * reject handler when invoked.
 */
package com.draretor.app;

// Accepts or rejects an offer on a request, chosen by kind.
public final class RequestOfferInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MarketplaceViewModel model;
    public final DraretorOffer offer;
    public final DraretorRequest request;

    public RequestOfferInvoker(MarketplaceViewModel marketplaceViewModel, DraretorOffer draretorOffer, DraretorRequest draretorRequest, int kind) {
        this.kind = kind;
        this.model = marketplaceViewModel;
        this.offer = draretorOffer;
        this.request = draretorRequest;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MarketplaceViewModel marketplaceViewModel = this.model;
        DraretorOffer draretorOffer = this.offer;
        DraretorRequest draretorRequest = this.request;
        switch (kind) {
            case 0:
                return RequestDetailScreenKt.onAcceptProposal(marketplaceViewModel, draretorOffer, draretorRequest);
            // Any kind except 0, negative values included, rejects the offer, so only kind 0
            // accepts.
            default:
                return RequestDetailScreenKt.rejectOfferAction(marketplaceViewModel, draretorOffer, draretorRequest);
        }
    }
}
