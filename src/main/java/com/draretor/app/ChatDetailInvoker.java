/*
 * Wraps one of two chat actions as a no-argument Kotlin function. invoke calls
 * refreshOffersAndProposals when index is 0 and onPriceProposed otherwise. It returns whatever
 * that call returns. The view model, conversation and dialog state are fixed at construction.
 */
package com.draretor.app;

// index selects which lambda body runs.
public final class ChatDetailInvoker implements kotlin.jvm.functions.Function0 {

    /**
     * Set by the caller with no range check; only 0 is treated specially.
     */
    public final int index;
    public final MarketplaceViewModel viewModel;
    public final Conversation conversation;
    public final androidx.compose.runtime.MutableState showDialog;

    public ChatDetailInvoker(MarketplaceViewModel viewModel, Conversation conversation, androidx.compose.runtime.MutableState showDialog, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same viewModel, conversation and showDialog. They differ only in
        // which function they call.
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.MutableState showDialog = this.showDialog;
                return ChatScreenKt.refreshOffersAndProposals(this.viewModel, conversation, showDialog);
            }
            // Any index other than 0, including negative values, falls through to onPriceProposed.
            default: {
                androidx.compose.runtime.MutableState showDialog = this.showDialog;
                return ChatScreenKt.onPriceProposed(this.viewModel, conversation, showDialog);
            }
        }
    }
}
