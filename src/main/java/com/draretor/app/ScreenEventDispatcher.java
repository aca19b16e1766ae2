package com.draretor.app;

public final class ScreenEventDispatcher implements K2.c_2 {
    // Selects which screen callback this instance runs.
    public final int index;
    public final O.e0_2 state;

    /**
     * The index is not checked, so any value above 28 or below 0 reaches the default branch.
     */
    public ScreenEventDispatcher(int index, O.e0_2 state) {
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
                return OrderScreenKt$OrderScreen$3$1$4$22.onQuantityChange(this.state, (String) value);
            case 1:
                return OrderScreenKt$OrderScreen$3$1$4$22.onDescriptionChange(this.state, (String) value);
            // Unboxed, so the value must be a non-null Boolean.
            case 2:
                return OrderScreenKt$OrderScreen$3$1$4$26.onCancelDialogResult(this.state, ((Boolean) value).booleanValue());
            case 3:
                return OrderScreenKt$OrderScreen$3$1$4$7.setCode(this.state, (String) value);
            case 4:
                return OrderScreenKt$OrderScreen$3$1$4$7.setPackages(this.state, (String) value);
            case 5:
                return OrderScreenKt$OrderScreen$3$1$4$7.setWeight(this.state, (String) value);
            case 6:
                return OrderScreenKt$OrderScreen$3$1$4$7.setNotes(this.state, (String) value);
            case 7:
                return OrderScreenKt$RatingSection$1.setReviewText(this.state, (String) value);
            case 8:
                return ProductBasedOrderScreenKt$ProductBasedOrderScreen$2$1$1$1$2.setDescription(this.state, (String) value);
            case 9:
                return ProductBasedOrderScreenKt$ProductBasedOrderScreen$2$1$1$1$2.setDeliveryDate(this.state, (String) value);
            case 10:
                return ProductBasedOrderScreenKt$ProductBasedOrderScreen$2$1$1$1$2.setPaymentTerms(this.state, (String) value);
            case 11:
                return ProductDetailScreenKt$DirectOrderDialog$4.setQuantity(this.state, (String) value);
            case 12:
                return ProductDetailScreenKt$DirectOrderDialog$4.setPrice(this.state, (String) value);
            case 13:
                return ProductDetailScreenKt$DirectOrderDialog$4.setDate(this.state, (String) value);
            case 14:
                return ProductDetailScreenKt$DirectOrderDialog$4.setDescription(this.state, (String) value);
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
                return RequestDetailScreenKt$RequestDetailScreen$3$1.onRequestLoaded(this.state, (DraretorRequest) value);
            case 22:
                return RequestProposalsScreenKt$RequestProposalsScreen$1$1.setRequest(this.state, (DraretorRequest) value);
            case 23:
                return TicketDetailScreenKt$TicketDetailScreen$2$1.updateReplyText(this.state, (String) value);
            case 24:
                return TicketsScreenKt$CreateTicketDialog$3.setSubjectText(this.state, (String) value);
            case 25:
                return TicketsScreenKt$CreateTicketDialog$3.setMessageText(this.state, (String) value);
            case 26:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 27:
                return WalletScreenKt$ChargeWalletDialog$3.createAmountChangeHandler(this.state, (String) value);
            case 28:
                return WalletScreenKt$WithdrawFundsDialog$3.setAmount(this.state, (String) value);
            // Index 29 and any out-of-range index call setSheba on the withdraw dialog state.
            default:
                return WalletScreenKt$WithdrawFundsDialog$3.setSheba(this.state, (String) value);
        }
    }

}
