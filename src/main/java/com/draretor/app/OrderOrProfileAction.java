package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.PublicProfile;

public final class OrderOrProfileAction implements kotlin.jvm.functions.Function0 {
    // Selects which action this instance runs.
    public final int index;
    public final boolean flag;
    public final androidx.lifecycle.ViewModel viewModel;
    // An order id for index 0, a PublicProfile otherwise.
    public final Object subject;
    public final androidx.navigation.NavHostController navController;
    // An androidx.compose.runtime.MutableState for index 0, a Context otherwise.
    public final Object extra;

    /**
     * The caller must match the argument types to the index. Index 0 needs an OrderViewModel, a
     * String and an androidx.compose.runtime.MutableState; any other index needs a ChatViewModel, a PublicProfile and a Context.
     * Nothing is checked until invoke casts them.
     */
    public OrderOrProfileAction(boolean flag, androidx.lifecycle.ViewModel viewModel, Object subject, androidx.navigation.NavHostController navController, Object extra, int index) {
        this.index = index;
        this.flag = flag;
        this.viewModel = viewModel;
        this.subject = subject;
        this.navController = navController;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return OrderScreenKt.onConfirmCancel(this.flag, (OrderViewModel) this.viewModel, (String) this.subject, this.navController, (androidx.compose.runtime.MutableState) this.extra);
            default:
                PublicProfileScreenKtPublicProfileScreen9_1_1_2.Companion.onChatClick(this.flag, (ChatViewModel) this.viewModel, (PublicProfile) this.subject, this.navController, (Context) this.extra);
                return kotlin.Unit.INSTANCE;
        }
    }

}
