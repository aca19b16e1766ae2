package com.draretor.app;

import com.draretor.app.data.model.Order;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

// index selects which lambda body runs; each constructor sets its own index.
public final class ChatScreenInvoker implements Function0 {

    /**
     * Each constructor stores different types in these shared fields, and invoke casts them back
     * according to index. Moving a value to another field without changing its case throws
     * ClassCastException on invoke.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object primary;
    public final Object last;
    public final Object extra;
    public final Object context;

    /**
     * The only constructor that takes Function5. Index 5 reaches the default branch.
     */
    public ChatScreenInvoker(Function5 primary, MutableState first, MutableState second,
                             MutableState last, MutableState extra, MutableState context) {
        this.index = 5;
        this.first = first;
        this.second = second;
        this.primary = primary;
        this.last = last;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 4 are set by the constructors below. Any other value, including 5, falls
        // through to default.
        switch (this.index) {
            case 0: {
                android.content.Context ctx = (android.content.Context) this.context;
                MutableState contents = (MutableState) this.first;
                // extra holds the conversationId String, first the message contents, second the
                // sending state and last the loading state.
                return ChatScreenKt.onSendMessageClick(
                        (ChatViewModel) this.primary,
                        (String) this.extra,
                        ctx,
                        contents,
                        (MutableState) this.second,
                        (MutableState) this.last
                );
            }
            case 1: {
                ChatViewModel chatVm = (ChatViewModel) this.primary;
                android.content.Context ctx = (android.content.Context) this.context;
                // extra and second hold the MarketplaceViewModel and Conversation here, and last
                // holds the NavController.
                return ChatScreenKt.onOfferDeleted(
                        (MarketplaceViewModel) this.extra,
                        (Conversation) this.second,
                        chatVm,
                        ctx,
                        (NavController) this.last,
                        (MutableState) this.first
                );
            }
            case 2: {
                DraretorOffer offer = (DraretorOffer) this.first;
                android.content.Context ctx = (android.content.Context) this.context;
                // extra is the proposalId here, while second and last hold the
                // MarketplaceViewModel and Conversation.
                return ChatScreenKt.onAcceptProposalClick(
                        (ChatViewModel) this.primary,
                        (String) this.extra,
                        offer,
                        ctx,
                        (MarketplaceViewModel) this.second,
                        (Conversation) this.last
                );
            }
            case 3: {
                ChatViewModel chatVm = (ChatViewModel) this.primary;
                MutableState sellerId = (MutableState) this.first;
                // extra holds the UserProfile and last the NavHostController that the constructor received as
                // navController.
                return OfferDetailScreenKt.startChatAction(
                        (UserProfile) this.extra,
                        (DraretorOffer) this.second,
                        chatVm,
                        sellerId,
                        (NavHostController) this.last,
                        (android.content.Context) this.context
                );
            }
            case 4: {
                MutableState quantity = (MutableState) this.first;
                MutableState loading = (MutableState) this.second;
                // primary holds the Order and extra the MarketplaceViewModel that the constructor
                // took as orderVm.
                return OrderScreenKt.onBuyAgainClick(
                        (Order) this.primary,
                        (MarketplaceViewModel) this.extra,
                        quantity,
                        loading,
                        (android.content.Context) this.context,
                        (MutableState) this.last
                );
            }
            // Valid only for the index-5 constructor. It is the only one that stores Function5 in
            // primary and MutableState in every other field.
            default: {
                Function5 submitState = (Function5) this.primary;
                MutableState errorState = (MutableState) this.last;
                return AdBannerScreenKt.submitBannerRequest(
                        submitState,
                        (MutableState) this.first,
                        (MutableState) this.second,
                        errorState,
                        (MutableState) this.extra,
                        (MutableState) this.context
                );
            }
        }
    }

    /**
     * Index 0. The conversationId is kept in extra, which case 0 casts to String.
     */
    public ChatScreenInvoker(ChatViewModel vm, String conversationId, android.content.Context ctx,
                             MutableState content, MutableState sending, MutableState loading) {
        this.index = 0;
        this.primary = vm;
        this.extra = conversationId;
        this.context = ctx;
        this.first = content;
        this.second = sending;
        this.last = loading;
    }

    /**
     * Index 1. The NavController goes into last, which case 1 casts to NavController.
     */
    public ChatScreenInvoker(MarketplaceViewModel marketplaceVm, Conversation conv,
                             ChatViewModel chatVm, android.content.Context ctx,
                             NavController navController, MutableState content) {
        this.index = 1;
        this.extra = marketplaceVm;
        this.second = conv;
        this.primary = chatVm;
        this.context = ctx;
        this.last = navController;
        this.first = content;
    }

    /**
     * Index 2. The offer goes into first, and the Conversation into last.
     */
    public ChatScreenInvoker(ChatViewModel vm, String proposalId, DraretorOffer offer,
                             android.content.Context ctx, MarketplaceViewModel mvm,
                             Conversation conv) {
        this.index = 2;
        this.primary = vm;
        this.extra = proposalId;
        this.first = offer;
        this.context = ctx;
        this.second = mvm;
        this.last = conv;
    }

    /**
     * Index 3. The navController goes into last, which case 3 casts to NavHostController.
     */
    public ChatScreenInvoker(UserProfile myProfile, DraretorOffer offer, ChatViewModel vm,
                             MutableState content, NavHostController navController,
                             android.content.Context ctx) {
        this.index = 3;
        this.extra = myProfile;
        this.second = offer;
        this.primary = vm;
        this.first = content;
        this.last = navController;
        this.context = ctx;
    }

    /**
     * Index 4. The navController goes into last, which case 4 casts to MutableState.
     */
    public ChatScreenInvoker(Order order, MarketplaceViewModel orderVm,
                             MutableState content, MutableState loading,
                             android.content.Context ctx, MutableState navController) {
        this.index = 4;
        this.primary = order;
        this.extra = orderVm;
        this.first = content;
        this.second = loading;
        this.context = ctx;
        this.last = navController;
    }
}
