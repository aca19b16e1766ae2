/*
 * Receives a proposed price and a message and forwards them, after all the chat and marketplace
 * state captured at construction, to ChatScreenKt.submitPriceProposal, returning its result.
 */
package com.draretor.app;

import android.content.Context;

public final class ChatOfferLambda implements kotlin.jvm.functions.Function2 {
    public final ChatViewModel viewModel;
    public final String conversationId;
    public final DraretorOffer offer;
    public final Context context;
    public final MarketplaceViewModel marketplaceViewModel;
    public final Conversation conversation;
    public final androidx.compose.runtime.MutableState showDialog;

    public ChatOfferLambda(ChatViewModel chatViewModel, String conversationId, DraretorOffer offer, Context context, MarketplaceViewModel marketplaceViewModel, Conversation conversation, androidx.compose.runtime.MutableState showDialog) {
        this.viewModel = chatViewModel;
        this.conversationId = conversationId;
        this.offer = offer;
        this.context = context;
        this.marketplaceViewModel = marketplaceViewModel;
        this.conversation = conversation;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object price, Object message) {
        // The price must arrive as a boxed Double: an Integer or Float throws ClassCastException,
        // and null throws NullPointerException on unboxing. The message is only cast, so a null
        // message passes through as null.
        return ChatScreenKt.submitPriceProposal(this.viewModel, this.conversationId, this.offer, this.context, this.marketplaceViewModel, this.conversation, this.showDialog, ((Double) price).doubleValue(), (String) message);
    }
}
