package com.draretor.app;

import android.content.Context;

/**
 * This receives (price, message) and submits a price proposal for the captured offer and
 * conversation.
 */
public final class ChatOfferLambda implements kotlin.jvm.functions.Function2 {
    public final ChatViewModel viewModel;
    public final String text;
    public final DraretorOffer offer;
    public final Context context;
    public final MarketplaceViewModel marketplaceViewModel;
    public final Conversation conversation;
    public final androidx.compose.runtime.MutableState callback;

    public ChatOfferLambda(ChatViewModel chatViewModel, String str, DraretorOffer draretorOffer, Context context, MarketplaceViewModel marketplaceViewModel, Conversation conversation, androidx.compose.runtime.MutableState mutableState) {
        this.viewModel = chatViewModel;
        this.text = str;
        this.offer = draretorOffer;
        this.context = context;
        this.marketplaceViewModel = marketplaceViewModel;
        this.conversation = conversation;
        this.callback = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object price, Object message) {
        return ChatScreenKt.submitPriceProposal(this.viewModel, this.text, this.offer, this.context, this.marketplaceViewModel, this.conversation, this.callback, ((Double) price).doubleValue(), (String) message);
    }
}
