/*
 * Routes a value from one of thirty screen inputs into a handler that updates one MutableState,
 * exposed as a one-argument Kotlin function. The handlers live in several screen classes,
 * including the auth, order, product, proposal, profile, request detail, design-system and wallet
 * code. The index given at construction is final, so an instance always calls the same handler
 * with the same state. invoke returns that handler's result unchanged.
 */
package com.draretor.app;

public final class ScreenEventDispatcher implements kotlin.jvm.functions.Function1 {
    // Selects which screen callback this instance runs.
    public final int index;
    /**
     * Every branch gets this state. Indexes with the same handler, such as updateTextState at 0, 1
     * and 26 or updateComment at 23 to 25, act the same and differ only in the state each instance
     * holds.
     */
    public final androidx.compose.runtime.MutableState state;

    public ScreenEventDispatcher(int index, androidx.compose.runtime.MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The index picks both the handler and the expected value type. Index 2 takes a Boolean,
        // 21 and 22 take a DraretorRequest, and all others take a String. Any other type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 1:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 2:
                // Index 2 unboxes the Boolean, so a null value throws NullPointerException here,
                // while the String and DraretorRequest casts in other branches let null through to
                // the handler.
                return OrderScreenKt.onCancelDialogResult(this.state, ((Boolean) value).booleanValue());
            case 3:
                return OrderScreenKt.setCode(this.state, (String) value);
            case 4:
                return OrderScreenKt.setPackages(this.state, (String) value);
            case 5:
                return OrderScreenKt.setWeight(this.state, (String) value);
            case 6:
                return OrderScreenKt.setNotes(this.state, (String) value);
            case 7:
                return OrderScreenKt.setReviewText(this.state, (String) value);
            case 8:
                return ProductBasedOrderScreenKt.setDescription(this.state, (String) value);
            case 9:
                return ProductBasedOrderScreenKt.setDeliveryDate(this.state, (String) value);
            case 10:
                return ProductBasedOrderScreenKt.setPaymentTerms(this.state, (String) value);
            case 11:
                return ProductDetailScreenKt.setOrderQuantity(this.state, (String) value);
            case 12:
                return ProductDetailScreenKt.setOrderPrice(this.state, (String) value);
            case 13:
                return ProductDetailScreenKt.setOrderDate(this.state, (String) value);
            case 14:
                return ProductDetailScreenKt.setOrderDescription(this.state, (String) value);
            case 15:
                return ProposalScreenKt.setProposalPrice(this.state, (String) value);
            case 16:
                return ProposalScreenKt.setProposalQuantity(this.state, (String) value);
            case 17:
                return ProposalScreenKt.setProposalDeliveryTime(this.state, (String) value);
            case 18:
                return ProposalScreenKt.setProposalShippingMethod(this.state, (String) value);
            case 19:
                return PublicProfileScreenKt.updateDescription(this.state, (String) value);
            case 20:
                return PublicProfileScreenKt.setReviewComment(this.state, (String) value);
            // Indexes 21 and 22 take a loaded DraretorRequest rather than text.
            case 21:
                return RequestDetailLoader.onRequestLoaded(this.state, (DraretorRequest) value);
            case 22:
                return RequestProposalsScreenKt.setRequest(this.state, (DraretorRequest) value);
            case 23:
                return com.draretor.app.ui.DraretorDesignSystemKt.updateComment(this.state, (String) value);
            case 24:
                return com.draretor.app.ui.DraretorDesignSystemKt.updateComment(this.state, (String) value);
            case 25:
                return com.draretor.app.ui.DraretorDesignSystemKt.updateComment(this.state, (String) value);
            case 26:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 27:
                return WalletScreenKt.changeChargeAmount(this.state, (String) value);
            case 28:
                return WalletScreenKt.setWithdrawAmount(this.state, (String) value);
            // Index 29 and any index outside 0 to 28 reach setWithdrawSheba with a String.
            default:
                return WalletScreenKt.setWithdrawSheba(this.state, (String) value);
        }
    }

}
