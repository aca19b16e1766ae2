package com.draretor.app;

import K2.Function0;

// Click action capturing a host, a state holder and a flag; kind selects the action.
public final class StateFlagThunk implements Function0 {
    public final int kind;

    public final boolean enabled;

    public final x1.A_2 host;

    public final O.e0_2 state;

    public StateFlagThunk(boolean enabled, x1.A_2 host, O.e0_2 state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // All four actions receive host, state and enabled in that order. Kinds 0 and 1 go to the
        // product detail helpers; kind 2 and any other value go to the request detail helpers.
        switch (kind) {
        case 0:
            return ProductDetailScreenKt$ProductDetailScreen$2$2.onReportClick(host, state, enabled);

        case 1:
            return ProductDetailScreenKt$ProductDetailScreen$3$1.onOrderClick(host, state, enabled);

        case 2:
            return RequestDetailScreenKt$RequestDetailScreen$7$1.onOfferButtonClick(host, state, enabled);

        default:
            return RequestDetailScreenKt.onSendProposalClick(host, state, enabled);
        }
    }
}
