package com.draretor.app;

import android.content.Context;

/**
 * One Function2 class backs four (success, message) result callbacks. The kind value picks the
 * target, and host, callback and model are cast to a different type for each kind.
 */
public final class ContextBinaryAction implements K2.Function2 {
    public final int kind;
    public final Object host;
    public final O.e0_2 callback;
    public final Object model;

    /**
     * This constructor serves kinds 1 and 3. For kind 1, host must be a Context. For kind 3, host
     * must be an x1.A_2. In both, model must be an O.e0_2.
     */
    public ContextBinaryAction(Object host, O.e0_2 mutableState, O.e0_2 otherState, int kind) {
        this.kind = kind;
        this.host = host;
        this.callback = mutableState;
        this.model = otherState;
    }

    @Override // K2.Function2
    public final Object invoke(Object success, Object message) {
        // Both arguments are cast without checks. success must be a non-null Boolean and message a
        // String or null, or invoke throws.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) success).booleanValue();
                return AdBannerScreenKt$AdBannerScreen$7.onPaymentResult((Context) this.host, (MarketplaceViewModel) this.model, this.callback, booleanValue, (String) message);
            case 1:
                boolean booleanValue2 = ((Boolean) success).booleanValue();
                return CreateRequestScreenKt$CreateRequestScreen$3.onCreateResult((Context) this.host, this.callback, (O.e0_2) this.model, booleanValue2, (String) message);
            case 2:
                boolean booleanValue3 = ((Boolean) success).booleanValue();
                return ProductDetailScreenKt$ProductDetailScreen$4.handleDirectOrderResult((Context) this.host, (x1.A_2) this.model, this.callback, booleanValue3, (String) message);
            default:
                boolean booleanValue4 = ((Boolean) success).booleanValue();
                return ProposalScreenKt.onProposalSent((x1.A_2) this.host, this.callback, (O.e0_2) this.model, booleanValue4, (String) message);
        }
    }

    /**
     * This constructor serves kinds 0 and 2, where host is always the Context. Note that callback
     * and model are passed in the opposite order to the other constructor.
     */
    public ContextBinaryAction(Context context, Object model, O.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.host = context;
        this.model = model;
        this.callback = mutableState;
    }
}
