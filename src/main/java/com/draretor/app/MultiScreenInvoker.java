/*
 * Stores four untyped slots plus a kind number, and on invoke casts the slots to the types the
 * chosen screen function expects. Each typed constructor fixes the kind and places its arguments
 * in particular slots. The general five-argument constructor leaves both kind and slot meaning to
 * the caller. Because the slot meaning differs per kind, the constructor used and the branch in
 * invoke must agree. A mismatch shows up only when invoke runs.
 */
package com.draretor.app;

import android.content.Context;

// Runs one of several screen actions, chosen by kind; the fields hold kind-specific values.
public final class MultiScreenInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Holds a MutableState, NavHostController or Function0 depending on kind; see the constructors
     * for which.
     */
    public final Object state;
    /**
     * Usually a Context, but a SnapshotStateList for kind 3 and a MarketplaceViewModel for kind 5.
     */
    public final Object context;
    public final Object viewModel;
    public final Object data;

    /**
     * Kind 3: state holds the first androidx.compose.runtime.MutableState, context the androidx.compose.runtime.snapshots.SnapshotStateList value, viewModel the kotlin.jvm.functions.Function3 value
     * and data the second androidx.compose.runtime.MutableState.
     */
    public MultiScreenInvoker(androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.snapshots.SnapshotStateList list, kotlin.jvm.functions.Function3 callback, androidx.compose.runtime.MutableState otherState) {
        this.kind = 3;
        this.state = selectionState;
        this.context = list;
        this.viewModel = callback;
        this.data = otherState;
    }

    /**
     * Kind 1: context, the AuthViewModel in viewModel, and the two states in state and data,
     * matching sendOtpRequest's casts.
     */
    public MultiScreenInvoker(Context context, AuthViewModel authViewModel, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = 1;
        this.context = context;
        this.viewModel = authViewModel;
        this.state = firstState;
        this.data = secondState;
    }

    /**
     * Kind 2 takes the same first three values as kind 1 in a different order, and stores the
     * NavHostController in data.
     */
    public MultiScreenInvoker(AuthViewModel authViewModel, Context context, androidx.compose.runtime.MutableState mutableState, androidx.navigation.NavHostController navController) {
        this.kind = 2;
        this.viewModel = authViewModel;
        this.context = context;
        this.state = mutableState;
        this.data = navController;
    }

    /**
     * Kind 7 puts the request in viewModel and the androidx.navigation.NavHostController value in state, matching the casts in
     * the default branch.
     */
    public MultiScreenInvoker(DraretorRequest request, Context context, ChatViewModel chatViewModel, androidx.navigation.NavHostController navController) {
        this.kind = 7;
        this.viewModel = request;
        this.context = context;
        this.data = chatViewModel;
        this.state = navController;
    }

    /**
     * Kind 4 keeps the completion callback in state, which the branch casts to Function0.
     */
    public MultiScreenInvoker(MarketplaceViewModel marketplaceViewModel, DraretorRequest request, Context context, kotlin.jvm.functions.Function0 onDone) {
        this.kind = 4;
        this.viewModel = marketplaceViewModel;
        this.data = request;
        this.context = context;
        this.state = onDone;
    }

    /**
     * Used for kinds 0, 5 and 6. Example: kind 5 needs first to be a MarketplaceViewModel, second
     * a DraretorOffer and third a NavHostController. Kind 6 needs a Context, a
     * MarketplaceViewModel and a Conversation. Kind 0 needs a Context and two
     * ManagedActivityResultLaunchers.
     */
    public MultiScreenInvoker(Object first, Object second, Object third, androidx.compose.runtime.MutableState mutableState, int kind) {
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
        // Casts run only here, so passing the wrong types for a kind builds the object without
        // complaint and throws ClassCastException on the first invoke.
        switch (kind) {
            case 0:
                return AddProductScreenKt.requestImagePick((Context) context, (androidx.activity.compose.ManagedActivityResultLauncher) viewModel, (androidx.activity.compose.ManagedActivityResultLauncher) this.data, (androidx.compose.runtime.MutableState) state);
            case 1:
                return AuthScreensKt.sendOtpRequest((Context) context, (AuthViewModel) viewModel, (androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) this.data);
            case 2:
                return AuthScreensKt.onNextClick((AuthViewModel) viewModel, (Context) context, (androidx.compose.runtime.MutableState) state, (androidx.navigation.NavHostController) this.data);
            case 3:
                return CategoryComponentsKt.onConfirmSelection((androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.snapshots.SnapshotStateList) context, (kotlin.jvm.functions.Function3) viewModel, (androidx.compose.runtime.MutableState) this.data);
            case 4:
                return RequestExtensionFreeContentKt.onFreeExtensionClick((MarketplaceViewModel) viewModel, (DraretorRequest) this.data, (Context) context, (kotlin.jvm.functions.Function0) state);
            case 5:
                return OfferDetailScreenKt.deleteOfferAction((MarketplaceViewModel) context, (DraretorOffer) viewModel, (androidx.navigation.NavHostController) this.data, (androidx.compose.runtime.MutableState) state);
            case 6:
                return ChatScreenKt.onRatingSubmitted((Context) context, (MarketplaceViewModel) viewModel, (Conversation) this.data, (androidx.compose.runtime.MutableState) state);
            // Any kind not in 0 to 6 lands here, so a general-constructor instance with an unknown
            // kind will try to cast its second argument to DraretorRequest.
            default:
                return RequestDetailScreenKt.startChatWithOwner((DraretorRequest) viewModel, (Context) context, (ChatViewModel) this.data, (androidx.navigation.NavHostController) state);
        }
    }
}
