package com.draretor.app;

/**
 * This is a per-item matcher. Kinds 0 to 2 expect a DraretorRequest and kind 3 and above expect a
 * DraretorOffer. Passing the other type throws ClassCastException.
 */
public final class MarketplaceRequestLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String query;

    /**
     * query is passed to every matcher as its first argument.
     */
    public MarketplaceRequestLambda(String query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override // K2.Function1
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                return MarketplaceViewModel.matchesRequestId(this.query, (DraretorRequest) item);
            case 1:
                return MarketplaceViewModel.isFavoriteRequestId(this.query, (DraretorRequest) item);
            case 2:
                return MarketplaceViewModel.matchesRequestUpdateId(this.query, (DraretorRequest) item);
            case 3:
                return MarketplaceViewModel.isOfferWithId(this.query, (DraretorOffer) item);
            default:
                return MarketplaceViewModel.isOfferWithIdOther(this.query, (DraretorOffer) item);
        }
    }
}
