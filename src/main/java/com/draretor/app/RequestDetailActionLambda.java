/*
 * No-argument callback that passes a captured view model and request id to a request-detail
 * helper: kind 0 goes to loadSingleRequestAction and any other kind to findRequestById.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

public final class RequestDetailActionLambda implements Function0 {
    public final int kind;
    public final MarketplaceViewModel marketplaceViewModel;
    public final String requestId;

    /**
     * requestId is stored as given and is not checked for null here.
     */
    public RequestDetailActionLambda(MarketplaceViewModel marketplaceViewModel, String requestId, int kind) {
        this.kind = kind;
        this.marketplaceViewModel = marketplaceViewModel;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        // Holds the chosen helper's result so that one return serves both branches.
        Object loadSingleRequestAction;
        switch (this.kind) {
            case 0:
                loadSingleRequestAction = RequestDetailScreenKt.loadSingleRequestAction(this.marketplaceViewModel, this.requestId);
                break;
            default:
                loadSingleRequestAction = RequestDetailScreenKt.findRequestById(this.marketplaceViewModel, this.requestId);
                break;
        }
        return loadSingleRequestAction;
    }
}
