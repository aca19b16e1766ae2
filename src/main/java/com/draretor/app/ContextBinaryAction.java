package com.draretor.app;

import android.content.Context;

/**
 * One Function2 class backs four (success, message) result callbacks. The kind value picks the
 * target, and host, state and model are cast to a different type for each kind.
 */
public final class ContextBinaryAction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object host;
    public final androidx.compose.runtime.MutableState state;
    public final Object model;

    /**
     * This constructor serves kinds 1 and 3. For kind 1, host must be a Context. For kind 3, host
     * must be an androidx.navigation.NavHostController. In both, model must be an androidx.compose.runtime.MutableState.
     */
    public ContextBinaryAction(Object host, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState otherState, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = mutableState;
        this.model = otherState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object success, Object message) {
        // Both arguments are cast without checks. success must be a non-null Boolean and message a
        // String or null, or invoke throws.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) success).booleanValue();
                return AdBannerScreenKt.onPaymentResult((Context) this.host, (MarketplaceViewModel) this.model, this.state, booleanValue, (String) message);
            case 1:
                boolean booleanValue2 = ((Boolean) success).booleanValue();
                return CreateRequestScreenKt.onCreateResult((Context) this.host, this.state, (androidx.compose.runtime.MutableState) this.model, booleanValue2, (String) message);
            case 2:
                boolean booleanValue3 = ((Boolean) success).booleanValue();
                return ProductDetailScreenKt.handleDirectOrderResult((Context) this.host, (androidx.navigation.NavHostController) this.model, this.state, booleanValue3, (String) message);
            default:
                boolean booleanValue4 = ((Boolean) success).booleanValue();
                return ProposalScreenKt.onProposalSent((androidx.navigation.NavHostController) this.host, this.state, (androidx.compose.runtime.MutableState) this.model, booleanValue4, (String) message);
        }
    }

    /**
     * This constructor serves kinds 0 and 2, where host is always the Context. Note that state
     * and model are passed in the opposite order to the other constructor.
     */
    public ContextBinaryAction(Context context, Object model, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.host = context;
        this.model = model;
        this.state = mutableState;
    }
}
