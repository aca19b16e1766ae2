/*
 * Packs up to five captured values into one no-argument callback and, when it is invoked, forwards
 * them to the action function picked by kind. Only state is typed as MutableState; the other four
 * slots are Object, and what each holds changes from kind to kind. Two constructors take kind from
 * the caller, while five others fix it at 6, 7, 8, 9 or 10 and fill the slots their branch reads.
 * A value put in the wrong slot is not caught at construction and only fails with
 * ClassCastException when invoke runs.
 */
package com.draretor.app;

import android.content.Context;

// Extracted function references for multi-argument composable callbacks.
public final class MultiArgScreenInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Holds a view model for kinds 0 to 8, but a Function4 for kind 9 and an
     * ActivityResultLauncher for kind 10.
     */
    public final Object viewModel;
    /**
     * A MutableState for most kinds; kinds 3 and 5 read a DraretorRequest or a DraretorOffer from
     * it instead.
     */
    public final Object argument;
    /**
     * The one typed slot, read without a cast; every branch passes it on.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * A Context for kinds 0 to 3, 5, 6 and 10, a String id for kinds 4 and 7, and a MutableState
     * for kinds 8 and 9.
     */
    public final Object context;
    /**
     * The most varied slot: a NavHostController for kinds 0, 2, 5 and 8, a Function0 for 3, a
     * String for 6, a MutableIntState for 7, a launcher for 10 and a MutableState for 1, 4 and 9.
     */
    public final Object extra;
    public final int kind;

    /**
     * General constructor with argument typed as MutableState and context accepting any Object.
     * Kind 4 keeps a String offerId in context, which the other general constructor would reject
     * because its context must be a Context.
     */
    public MultiArgScreenInvoker(androidx.lifecycle.ViewModel viewModel, Object context, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState argument, Object extra, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * General constructor with the opposite typing: argument takes any Object and context must be
     * a Context. Branches 3 and 5 read this layout, with a DraretorRequest or DraretorOffer in
     * argument.
     */
    public MultiArgScreenInvoker(MarketplaceViewModel marketplaceViewModel, Object argument, androidx.compose.runtime.MutableState state, Context context, Object extra, int kind) {
        this.kind = kind;
        this.viewModel = marketplaceViewModel;
        this.argument = argument;
        this.state = state;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Fixed kind 10, which reaches the default case. permissionLauncher goes into viewModel and
     * cameraLauncher into extra.
     */
    public MultiArgScreenInvoker(Context context, androidx.activity.result.ActivityResultLauncher permissionLauncher, androidx.activity.result.ActivityResultLauncher cameraLauncher, androidx.compose.runtime.MutableState cameraUri, androidx.compose.runtime.MutableState showImageSourceDialog) {
        this.kind = 10;
        this.context = context;
        this.viewModel = permissionLauncher;
        this.extra = cameraLauncher;
        this.state = cameraUri;
        this.argument = showImageSourceDialog;
    }

    /**
     * Fixed kind 7: orderId sits in context and stars in extra, the layout case 7 reads back.
     */
    public MultiArgScreenInvoker(OrderViewModel orderViewModel, String orderId, androidx.compose.runtime.MutableIntState stars, androidx.compose.runtime.MutableState comment, androidx.compose.runtime.MutableState hasRated) {
        this.kind = 7;
        this.viewModel = orderViewModel;
        this.context = orderId;
        this.extra = stars;
        this.state = comment;
        this.argument = hasRated;
    }

    /**
     * Fixed kind 9: onSubmit is stored in viewModel and cast back to kotlin.jvm.functions.Function4 in invoke.
     */
    public MultiArgScreenInvoker(kotlin.jvm.functions.Function4 onSubmit, androidx.compose.runtime.MutableState quantity, androidx.compose.runtime.MutableState price, androidx.compose.runtime.MutableState date, androidx.compose.runtime.MutableState description) {
        this.kind = 9;
        this.viewModel = onSubmit;
        this.state = quantity;
        this.argument = price;
        this.context = date;
        this.extra = description;
    }

    /**
     * Fixed kind 6: orderId goes into extra. The kind-7 constructor stores its orderId in context
     * instead.
     */
    public MultiArgScreenInvoker(OrderViewModel orderViewModel, String orderId, androidx.compose.runtime.MutableState reason, Context context, androidx.compose.runtime.MutableState showDialog) {
        this.kind = 6;
        this.viewModel = orderViewModel;
        this.extra = orderId;
        this.state = reason;
        this.context = context;
        this.argument = showDialog;
    }

    /**
     * Fixed kind 8: navController goes into extra and paymentTerms into context, which branch 8
     * casts back to MutableState rather than Context.
     */
    public MultiArgScreenInvoker(PublicProfileViewModel publicProfileViewModel, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState description, androidx.compose.runtime.MutableState deliveryDate, androidx.compose.runtime.MutableState paymentTerms) {
        this.kind = 8;
        this.viewModel = publicProfileViewModel;
        this.extra = navController;
        this.state = description;
        this.argument = deliveryDate;
        this.context = paymentTerms;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the slots back in the layout its constructor wrote and returns
        // whatever the called function returns.
        switch (this.kind) {
            case 0: {
                final AuthViewModel authViewModel = (AuthViewModel)viewModel;
                final Context context = (Context)this.context;
                final androidx.compose.runtime.MutableState phone = this.state;
                final androidx.compose.runtime.MutableState otp = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)this.extra;
                return AuthScreensKt.verifyOtpCode(authViewModel, context, phone, otp, navController);
            }
            case 1: {
                final ChatViewModel chatViewModel = (ChatViewModel)viewModel;
                final Context context2 = (Context)this.context;
                final androidx.compose.runtime.MutableState isDeletingByLongClick = this.state;
                final androidx.compose.runtime.MutableState conversationToDelete = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState showDeleteChatDialog = (androidx.compose.runtime.MutableState)this.extra;
                return ChatScreenKt.deleteConversationAction(chatViewModel, context2, isDeletingByLongClick, conversationToDelete, showDeleteChatDialog);
            }
            case 2: {
                final MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)viewModel;
                final Context context3 = (Context)this.context;
                final androidx.compose.runtime.MutableState description = this.state;
                final androidx.compose.runtime.MutableState isSubmitting = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.navigation.NavHostController navController2 = (androidx.navigation.NavHostController)this.extra;
                return MultiProductProposalBuilderScreenKt.submitProposal(marketplaceViewModel, context3, description, isSubmitting, navController2);
            }
            case 3: {
                // Only this branch declares a local named viewModel, shadowing the field. The
                // field is therefore read through this.
                final MarketplaceViewModel viewModel = (MarketplaceViewModel)this.viewModel;
                final DraretorRequest draretorRequest = (DraretorRequest)this.argument;
                final androidx.compose.runtime.MutableState selectedDays = this.state;
                final Context context4 = (Context)this.context;
                final kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)this.extra;
                return RequestExtensionDialogBodyKt.onPayExtensionClick(viewModel, draretorRequest, selectedDays, context4, onDismiss);
            }
            case 4: {
                final MarketplaceViewModel viewModel2 = (MarketplaceViewModel)this.viewModel;
                final String offerId = (String)this.context;
                final androidx.compose.runtime.MutableState newPrice = this.state;
                final androidx.compose.runtime.MutableState note = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState showProposeDialog = (androidx.compose.runtime.MutableState)this.extra;
                // Kind 4 reads its id from context as a String and passes three states; no Context
                // reaches submitPriceProposal.
                return NegotiationScreenKt.submitPriceProposal(viewModel2, offerId, newPrice, note, showProposeDialog);
            }
            case 5: {
                final MarketplaceViewModel viewModel3 = (MarketplaceViewModel)this.viewModel;
                final DraretorOffer draretorOffer = (DraretorOffer)this.argument;
                final androidx.compose.runtime.MutableState isBusy = this.state;
                final Context context5 = (Context)this.context;
                final androidx.navigation.NavHostController navController3 = (androidx.navigation.NavHostController)this.extra;
                return OfferDetailScreenKt.rejectOfferAction(viewModel3, draretorOffer, isBusy, context5, navController3);
            }
            case 6: {
                final OrderViewModel viewModel4 = (OrderViewModel)this.viewModel;
                final String orderId = (String)this.extra;
                final androidx.compose.runtime.MutableState reason = this.state;
                final Context context6 = (Context)this.context;
                final androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState)this.argument;
                return OrderScreenKt.submitDispute(viewModel4, orderId, reason, context6, showDialog);
            }
            case 7: {
                final OrderViewModel viewModel5 = (OrderViewModel)this.viewModel;
                final String orderId = (String)this.context;
                // The only branch that casts to MutableIntState; a plain MutableState stored in
                // extra for kind 7 fails here.
                final androidx.compose.runtime.MutableIntState stars = (androidx.compose.runtime.MutableIntState)this.extra;
                final androidx.compose.runtime.MutableState comment = this.state;
                final androidx.compose.runtime.MutableState hasRated = (androidx.compose.runtime.MutableState)this.argument;
                return OrderScreenKt.submitRating(viewModel5, orderId, stars, comment, hasRated);
            }
            case 8: {
                final PublicProfileViewModel publicProfileViewModel = (PublicProfileViewModel)viewModel;
                final androidx.navigation.NavHostController navController4 = (androidx.navigation.NavHostController)this.extra;
                final androidx.compose.runtime.MutableState description = this.state;
                final androidx.compose.runtime.MutableState deliveryDate = (androidx.compose.runtime.MutableState)this.argument;
                // Reads context as a MutableState, as the kind-8 constructor stores it.
                final androidx.compose.runtime.MutableState paymentTerms = (androidx.compose.runtime.MutableState)this.context;
                return ProductBasedOrderScreenKt.submitOrderAndGoHome(publicProfileViewModel, navController4, description, deliveryDate, paymentTerms);
            }
            case 9: {
                final androidx.compose.runtime.MutableState quantity = this.state;
                final androidx.compose.runtime.MutableState price = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState date = (androidx.compose.runtime.MutableState)this.context;
                final androidx.compose.runtime.MutableState description = (androidx.compose.runtime.MutableState)this.extra;
                // Kind 9 passes no view model: the Function4 from the viewModel slot is the first
                // argument, followed by the four states in the order quantity, price, date,
                // description.
                return ProductDetailScreenKt.submitOrder((kotlin.jvm.functions.Function4)viewModel, quantity, price, date, description);
            }
            // Kind 10 and any kind outside 0–9 land here. The fields must then hold a Context, two
            // launchers and two states.
            default: {
                final androidx.activity.result.ActivityResultLauncher permissionLauncher = (androidx.activity.result.ActivityResultLauncher)this.viewModel;
                final androidx.activity.result.ActivityResultLauncher cameraLauncher = (androidx.activity.result.ActivityResultLauncher)this.extra;
                return PublicProfileScreenKt.launchPicker((Context)this.context, permissionLauncher, cameraLauncher, this.state, (androidx.compose.runtime.MutableState)this.argument);
            }
        }
    }
}
