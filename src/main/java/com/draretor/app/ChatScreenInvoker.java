/*
 * Packs the captured values for one of six screen actions into six generic Object fields, and runs
 * that action when invoked with no arguments. Each constructor writes a fixed index and decides
 * which value lands in which field. invoke switches on index, casts the fields back and calls the
 * matching ChatScreenKt, OfferDetailScreenKt, OrderScreenKt or AdBannerScreenKt function,
 * returning its result unchanged. Constructor and case must agree on the field layout, because a
 * mismatch surfaces only as a ClassCastException when invoke runs.
 */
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
     * Fixed by each constructor to a value from 0 to 5; it is the only branch selector in invoke.
     */
    public final int index;
    /**
     * The six slots change meaning with index: first holds the message text at index 0 but the
     * DraretorOffer at index 2, so read a slot only after checking the constructor for that index.
     */
    public final Object first;
    public final Object second;
    public final Object primary;
    public final Object last;
    public final Object extra;
    public final Object context;

    /**
     * The only constructor that takes Function5. Index 5 reaches the default branch.
     */
    public ChatScreenInvoker(Function5 onSubmit, MutableState selectedPlanId, MutableState campaignNameInput,
                             MutableState ctaTextInput, MutableState destinationUrlInput, MutableState selectedImageUri) {
        // Values are stored in parameter order, except onSubmit, which goes into primary where the
        // default branch casts it to Function5.
        this.index = 5;
        this.first = selectedPlanId;
        this.second = campaignNameInput;
        this.primary = onSubmit;
        this.last = ctaTextInput;
        this.extra = destinationUrlInput;
        this.context = selectedImageUri;
    }

    /**
     * Each branch reads all six fields. Any index outside 0 to 4 takes the default branch, which
     * assumes the index-5 layout.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                android.content.Context ctx = (android.content.Context) this.context;
                MutableState messageText = (MutableState) this.first;
                // extra holds the conversationId String, first the message text, second the
                // message replied to and last the message being edited.
                return ChatScreenKt.onSendMessageClick(
                        (ChatViewModel) this.primary,
                        (String) this.extra,
                        ctx,
                        messageText,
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
            // Index 2 keeps the proposal id String in extra and the offer in first. It puts the
            // MarketplaceViewModel and Conversation in second and last, whereas index 1 stores its
            // MarketplaceViewModel in extra and its Conversation in second.
            case 2: {
                DraretorOffer offer = (DraretorOffer) this.first;
                android.content.Context ctx = (android.content.Context) this.context;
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
                MutableState isBusy = (MutableState) this.first;
                // extra holds the UserProfile and last the NavHostController that the constructor received as
                // navController.
                return OfferDetailScreenKt.startChatAction(
                        (UserProfile) this.extra,
                        (DraretorOffer) this.second,
                        chatVm,
                        isBusy,
                        (NavHostController) this.last,
                        (android.content.Context) this.context
                );
            }
            // Here primary holds the Order and extra the MarketplaceViewModel passed as orderVm,
            // so the ChatViewModel cast used on primary by cases 0 to 3 would fail with these
            // fields.
            case 4: {
                MutableState quantity = (MutableState) this.first;
                MutableState description = (MutableState) this.second;
                return OrderScreenKt.onBuyAgainClick(
                        (Order) this.primary,
                        (MarketplaceViewModel) this.extra,
                        quantity,
                        description,
                        (android.content.Context) this.context,
                        (MutableState) this.last
                );
            }
            // Valid only for the index-5 constructor. It is the only one that stores Function5 in
            // primary and MutableState in every other field.
            default: {
                Function5 onSubmit = (Function5) this.primary;
                MutableState ctaTextInput = (MutableState) this.last;
                // Arguments follow the index-5 constructor: selected plan, campaign name, CTA
                // text, destination URL, then image URI.
                return AdBannerScreenKt.submitBannerRequest(
                        onSubmit,
                        (MutableState) this.first,
                        (MutableState) this.second,
                        ctaTextInput,
                        (MutableState) this.extra,
                        (MutableState) this.context
                );
            }
        }
    }

    /**
     * Index 0. vm goes into primary and conversationId into extra, matching case 0's casts; the
     * three MutableState arguments fill first, second and last in parameter order.
     */
    public ChatScreenInvoker(ChatViewModel vm, String conversationId, android.content.Context ctx,
                             MutableState messageText, MutableState replyingTo, MutableState editingMessage) {
        this.index = 0;
        this.primary = vm;
        this.extra = conversationId;
        this.context = ctx;
        this.first = messageText;
        this.second = replyingTo;
        this.last = editingMessage;
    }

    /**
     * Index 1. The NavController goes into last, which case 1 casts to NavController.
     */
    public ChatScreenInvoker(MarketplaceViewModel marketplaceVm, Conversation conv,
                             ChatViewModel chatVm, android.content.Context ctx,
                             NavController navController, MutableState isDeletingOffer) {
        // Fields are assigned in a different order from the parameters; only the slot each value
        // ends up in matters to case 1.
        this.index = 1;
        this.extra = marketplaceVm;
        this.second = conv;
        this.primary = chatVm;
        this.context = ctx;
        this.last = navController;
        this.first = isDeletingOffer;
    }

    /**
     * Index 2. proposalId goes into extra, which case 2 casts back to String and passes second to
     * onAcceptProposalClick.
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
                             MutableState isBusy, NavHostController navController,
                             android.content.Context ctx) {
        this.index = 3;
        this.extra = myProfile;
        this.second = offer;
        this.primary = vm;
        this.first = isBusy;
        this.last = navController;
        this.context = ctx;
    }

    /**
     * Index 4. showDialog goes into last, which case 4 casts to MutableState.
     */
    public ChatScreenInvoker(Order order, MarketplaceViewModel orderVm,
                             MutableState quantity, MutableState description,
                             android.content.Context ctx, MutableState showDialog) {
        // Order and orderVm occupy primary and extra, the slots that the other constructors use
        // for a ChatViewModel and a String or view model.
        this.index = 4;
        this.primary = order;
        this.extra = orderVm;
        this.first = quantity;
        this.second = description;
        this.context = ctx;
        this.last = showDialog;
    }
}
