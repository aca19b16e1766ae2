package com.draretor.app;

import android.content.Context;

import java.util.List;

public final class RequestDetailInvoker2 implements kotlin.jvm.functions.Function9<Long, Long, Integer, String, String, String, String, Object, Object, Object> {
    // Selects which proposal callback this instance runs.
    public final int index;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;
    // The request's State for index 0, a DraretorRequest for index 1.
    public final Object target;
    public final MarketplaceViewModel viewModel;

    /**
     * Index 0: target holds the state of the request on screen, and invoke submits through submitProposal.
     */
    public RequestDetailInvoker2(androidx.compose.runtime.MutableState state, androidx.compose.runtime.State requestState, Context context, MarketplaceViewModel viewModel) {
        this.index = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.target = requestState;
        this.state = state;
    }

    /**
     * Index 1: target holds the request being answered. Because of the different parameter order,
     * the argument types decide which constructor runs.
     */
    public RequestDetailInvoker2(MarketplaceViewModel viewModel, Context context, androidx.compose.runtime.MutableState state, DraretorRequest draretorRequest) {
        this.index = 1;
        this.viewModel = viewModel;
        this.target = draretorRequest;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Long price, Long shipping, Integer deliveryDays, String message, String wholesaleUnit, String qty5_25, String qty26_100, Object qty100plus, Object requiredDocs) {
        switch (this.index) {
            case 0:
                return RequestDetailScreenKt.submitProposal(this.viewModel, this.context, (androidx.compose.runtime.State) this.target, this.state, price.longValue(), shipping, deliveryDays.intValue(), message, wholesaleUnit, qty5_25, qty26_100, (Integer) qty100plus, (List) requiredDocs);
            // target is cast to DraretorRequest, which only the second constructor stores.
            default:
                return RequestDetailScreenKt.submitRequestProposal(this.viewModel, (DraretorRequest) this.target, this.context, this.state, price.longValue(), shipping, deliveryDays.intValue(), message, wholesaleUnit, qty5_25, qty26_100, (Integer) qty100plus, (List) requiredDocs);
        }
    }

}
