/*
 * Passes the captured NavHostController, MutableState and boolean, in that order, to one of four
 * detail-screen click helpers and returns its result. Kinds 0 and 1 go to the product detail
 * report and order helpers, and kind 2 and any other value to the request detail offer and
 * proposal helpers. The enabled flag is fixed at construction, so a different flag value needs a
 * new instance.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

// Click action capturing a host, a state holder and a flag; kind selects the action.
public final class StateFlagThunk implements Function0 {
    public final int kind;

    public final boolean enabled;

    public final androidx.navigation.NavHostController host;

    public final androidx.compose.runtime.MutableState state;

    public StateFlagThunk(boolean enabled, androidx.navigation.NavHostController host, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.host = host;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
        case 0:
            return ProductDetailScreenKt.onReportClick(host, state, enabled);

        case 1:
            return ProductDetailScreenKt.onOrderClick(host, state, enabled);

        case 2:
            return RequestDetailScreenKt.onOfferButtonClick(host, state, enabled);

        default:
            return RequestDetailScreenKt.onSendProposalClick(host, state, enabled);
        }
    }
}
