package com.draretor.app;

import android.content.Context;

// Extracted function references for multi-argument composable callbacks.
public final class MultiArgScreenInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Fields are reused across kinds under unrelated types. What each field holds is fixed by the
     * constructor used, and only the casts in invoke check it.
     */
    public final Object viewModel;
    public final Object argument;
    public final androidx.compose.runtime.MutableState state;
    public final Object context;
    public final Object extra;
    public final int kind;

    /**
     * Generic layout: context, state, argument and extra go into the same-named fields. The
     * caller's kind must name a case whose casts fit this layout, or invoke throws
     * ClassCastException.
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
     * Same field names as the first constructor, but argument is untyped and context is a Context.
     * This fits the cases that read a request or offer from argument.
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
     * Fixed kind 10, which reaches the default case. The first resolver goes into viewModel and
     * the second into extra.
     */
    public MultiArgScreenInvoker(Context context, androidx.activity.result.ActivityResultLauncher resolver, androidx.activity.result.ActivityResultLauncher resolver2, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2) {
        this.kind = 10;
        this.context = context;
        this.viewModel = resolver;
        this.extra = resolver2;
        this.state = state;
        this.argument = state2;
    }

    /**
     * Fixed kind 7: the string sits in context and review in extra, the layout case 7 reads back.
     */
    public MultiArgScreenInvoker(OrderViewModel orderViewModel, String s, androidx.compose.runtime.MutableIntState review, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2) {
        this.kind = 7;
        this.viewModel = orderViewModel;
        this.context = s;
        this.extra = review;
        this.state = state;
        this.argument = state2;
    }

    /**
     * Fixed kind 9: onSubmit is stored in viewModel and cast back to kotlin.jvm.functions.Function4 in invoke.
     */
    public MultiArgScreenInvoker(kotlin.jvm.functions.Function4 onSubmit, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4) {
        this.kind = 9;
        this.viewModel = onSubmit;
        this.state = state;
        this.argument = state2;
        this.context = state3;
        this.extra = state4;
    }

    /**
     * Fixed kind 6: order goes into extra. The kind-7 constructor stores its string in context
     * instead.
     */
    public MultiArgScreenInvoker(OrderViewModel orderViewModel, String order, androidx.compose.runtime.MutableState state, Context context, androidx.compose.runtime.MutableState state2) {
        this.kind = 6;
        this.viewModel = orderViewModel;
        this.extra = order;
        this.state = state;
        this.context = context;
        this.argument = state2;
    }

    /**
     * Fixed kind 8: navController goes into extra and the third state into context.
     */
    public MultiArgScreenInvoker(PublicProfileViewModel publicProfileViewModel, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3) {
        this.kind = 8;
        this.viewModel = publicProfileViewModel;
        this.extra = navController;
        this.state = state;
        this.argument = state2;
        this.context = state3;
    }

    /**
     * Each case must read the fields exactly where its constructor wrote them. Moving an argument
     * to another field still compiles, but it fails with ClassCastException here, not at
     * construction.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final AuthViewModel authViewModel = (AuthViewModel)viewModel;
                final Context context = (Context)this.context;
                final androidx.compose.runtime.MutableState state = this.state;
                final androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController)this.extra;
                return AuthScreensKt.verifyOtpCode(authViewModel, context, state, state2, navController);
            }
            case 1: {
                final ChatViewModel chatViewModel = (ChatViewModel)viewModel;
                final Context context2 = (Context)this.context;
                final androidx.compose.runtime.MutableState state3 = this.state;
                final androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState)this.extra;
                return ChatScreenKt.deleteConversationAction(chatViewModel, context2, state3, state4, state5);
            }
            case 2: {
                final MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel)viewModel;
                final Context context3 = (Context)this.context;
                final androidx.compose.runtime.MutableState state6 = this.state;
                final androidx.compose.runtime.MutableState state7 = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.navigation.NavHostController navController2 = (androidx.navigation.NavHostController)this.extra;
                return MultiProductProposalBuilderScreenKt.submitProposal(marketplaceViewModel, context3, state6, state7, navController2);
            }
            case 3: {
                final MarketplaceViewModel viewModel = (MarketplaceViewModel)this.viewModel;
                final DraretorRequest draretorRequest = (DraretorRequest)this.argument;
                final androidx.compose.runtime.MutableState state8 = this.state;
                final Context context4 = (Context)this.context;
                final kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0)this.extra;
                return RequestExtensionDialogBodyKt.onPayExtensionClick(viewModel, draretorRequest, state8, context4, function0);
            }
            case 4: {
                final MarketplaceViewModel viewModel2 = (MarketplaceViewModel)this.viewModel;
                final String requestId = (String)this.context;
                final androidx.compose.runtime.MutableState sellerId = this.state;
                final androidx.compose.runtime.MutableState mediaChoice = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState location = (androidx.compose.runtime.MutableState)this.extra;
                return NegotiationScreenKt.submitPriceProposal(viewModel2, requestId, sellerId, mediaChoice, location);
            }
            case 5: {
                final MarketplaceViewModel viewModel3 = (MarketplaceViewModel)this.viewModel;
                final DraretorOffer draretorOffer = (DraretorOffer)this.argument;
                final androidx.compose.runtime.MutableState state9 = this.state;
                final Context context5 = (Context)this.context;
                final androidx.navigation.NavHostController navController3 = (androidx.navigation.NavHostController)this.extra;
                return OfferDetailScreenKt.rejectOfferAction(viewModel3, draretorOffer, state9, context5, navController3);
            }
            case 6: {
                final OrderViewModel viewModel4 = (OrderViewModel)this.viewModel;
                final String order = (String)this.extra;
                final androidx.compose.runtime.MutableState reason = this.state;
                final Context context6 = (Context)this.context;
                final androidx.compose.runtime.MutableState details = (androidx.compose.runtime.MutableState)this.argument;
                return OrderScreenKt.submitDispute(viewModel4, order, reason, context6, details);
            }
            case 7: {
                final OrderViewModel viewModel5 = (OrderViewModel)this.viewModel;
                final String rating = (String)this.context;
                final androidx.compose.runtime.MutableIntState review = (androidx.compose.runtime.MutableIntState)this.extra;
                final androidx.compose.runtime.MutableState sellerId2 = this.state;
                final androidx.compose.runtime.MutableState mediaChoice2 = (androidx.compose.runtime.MutableState)this.argument;
                return OrderScreenKt.submitRating(viewModel5, rating, review, sellerId2, mediaChoice2);
            }
            case 8: {
                final PublicProfileViewModel publicProfileViewModel = (PublicProfileViewModel)viewModel;
                final androidx.navigation.NavHostController navController4 = (androidx.navigation.NavHostController)this.extra;
                final androidx.compose.runtime.MutableState state10 = this.state;
                final androidx.compose.runtime.MutableState state11 = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState state12 = (androidx.compose.runtime.MutableState)this.context;
                return ProductBasedOrderScreenKt.submitOrderAndGoHome(publicProfileViewModel, navController4, state10, state11, state12);
            }
            case 9: {
                final androidx.compose.runtime.MutableState order2 = this.state;
                final androidx.compose.runtime.MutableState qualityAttributes = (androidx.compose.runtime.MutableState)this.argument;
                final androidx.compose.runtime.MutableState sellerId3 = (androidx.compose.runtime.MutableState)this.context;
                final androidx.compose.runtime.MutableState modelAttributes = (androidx.compose.runtime.MutableState)this.extra;
                return ProductDetailScreenKt.submitOrder((kotlin.jvm.functions.Function4)viewModel, order2, qualityAttributes, sellerId3, modelAttributes);
            }
            // Kind 10 and any kind outside 0–9 land here. The fields must then hold a Context, two
            // resolvers and two states.
            default: {
                final androidx.activity.result.ActivityResultLauncher resolver = (androidx.activity.result.ActivityResultLauncher)this.viewModel;
                final androidx.activity.result.ActivityResultLauncher resolver2 = (androidx.activity.result.ActivityResultLauncher)this.extra;
                return PublicProfileScreenKt.launchPicker((Context)this.context, resolver, resolver2, this.state, (androidx.compose.runtime.MutableState)this.argument);
            }
        }
    }
}
