package com.draretor.app;

// index selects which lambda body runs.
public final class ChatDetailInvoker implements K2.a {

    /**
     * 0 runs refreshOffersAndProposals. Any other value runs onPriceProposed.
     */
    public final int index;
    public final MarketplaceViewModel viewModel;
    public final Conversation conversation;
    public final O.e0_2 callback;

    public ChatDetailInvoker(MarketplaceViewModel viewModel, Conversation conversation, O.e0_2 callback, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same viewModel, conversation and callback. They differ only in
        // which function they call.
        switch (this.index) {
            case 0: {
                O.e0_2 callback = this.callback;
                return ChatScreenKt$ChatDetailScreen$4.refreshOffersAndProposals(this.viewModel, conversation, callback);
            }
            default: {
                O.e0_2 callback = this.callback;
                return ChatScreenKt.onPriceProposed(this.viewModel, conversation, callback);
            }
        }
    }
}
