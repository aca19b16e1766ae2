package com.draretor.app;

import android.content.Context;

// Runs one of several screen actions, chosen by kind; the fields hold kind-specific values.
public final class MultiScreenInvoker implements K2.a {
    /**
     * Field names do not match their contents; each constructor fills the slots in its own way and
     * invoke casts each slot to the type its kind expects.
     */
    public final int kind;
    public final Object state;
    public final Object context;
    public final Object viewModel;
    public final Object data;

    /**
     * Kind 3: state holds the first O.e0_2, context the Y.u_2 value, viewModel the K2.f_2 value
     * and data the second O.e0_2.
     */
    public MultiScreenInvoker(O.e0_2 selectionState, Y.u_2 list, K2.f_2 callback, O.e0_2 otherState) {
        this.kind = 3;
        this.state = selectionState;
        this.context = list;
        this.viewModel = callback;
        this.data = otherState;
    }

    public MultiScreenInvoker(Context context, AuthViewModel authViewModel, O.e0_2 firstState, O.e0_2 secondState) {
        this.kind = 1;
        this.context = context;
        this.viewModel = authViewModel;
        this.state = firstState;
        this.data = secondState;
    }

    public MultiScreenInvoker(AuthViewModel authViewModel, Context context, O.e0_2 mutableState, x1.A_2 navController) {
        this.kind = 2;
        this.viewModel = authViewModel;
        this.context = context;
        this.state = mutableState;
        this.data = navController;
    }

    /**
     * Kind 7 puts the request in viewModel and the x1.A_2 value in state, matching the casts in
     * the default branch.
     */
    public MultiScreenInvoker(DraretorRequest request, Context context, ChatViewModel chatViewModel, x1.A_2 navController) {
        this.kind = 7;
        this.viewModel = request;
        this.context = context;
        this.data = chatViewModel;
        this.state = navController;
    }

    public MultiScreenInvoker(MarketplaceViewModel marketplaceViewModel, DraretorRequest request, Context context, K2.a onDone) {
        this.kind = 4;
        this.viewModel = marketplaceViewModel;
        this.data = request;
        this.context = context;
        this.state = onDone;
    }

    /**
     * General constructor for kinds 0, 5 and 6; callers must pass values in the order those
     * branches cast them, or invoke throws ClassCastException.
     */
    public MultiScreenInvoker(Object first, Object second, Object third, O.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.context = first;
        this.viewModel = second;
        this.data = third;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object state = this.state;
        Object context = this.context;
        Object viewModel = this.viewModel;
        // Kinds 1 to 4 and 7 are fixed by their constructors; any other kind given to the general
        // constructor reaches the default branch and its casts.
        switch (kind) {
            case 0:
                return AddProductScreenKt$AddProductScreen$5$1$2.requestImagePick((Context) context, (c.h_2) viewModel, (c.h_2) this.data, (O.e0_2) state);
            case 1:
                return AuthScreensKt.sendOtpRequest((Context) context, (AuthViewModel) viewModel, (O.e0_2) state, (O.e0_2) this.data);
            case 2:
                return AuthScreensKt.onNextClick((AuthViewModel) viewModel, (Context) context, (O.e0_2) state, (x1.A_2) this.data);
            case 3:
                return CategoryComponentsKt.onConfirmSelection((O.e0_2) state, (Y.u_2) context, (K2.f_2) viewModel, (O.e0_2) this.data);
            case 4:
                return MyRequestsScreenKt$RequestExtensionDialog$4$2$1.onFreeExtensionClick((MarketplaceViewModel) viewModel, (DraretorRequest) this.data, (Context) context, (K2.a) state);
            case 5:
                return OfferDetailScreenKt.deleteOfferAction((MarketplaceViewModel) context, (DraretorOffer) viewModel, (x1.A_2) this.data, (O.e0_2) state);
            case 6:
                return ChatScreenKt.onRatingSubmitted((Context) context, (MarketplaceViewModel) viewModel, (Conversation) this.data, (O.e0_2) state);
            default:
                return RequestDetailScreenKt.startChatWithOwner((DraretorRequest) viewModel, (Context) context, (ChatViewModel) this.data, (x1.A_2) state);
        }
    }
}
