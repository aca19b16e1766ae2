package com.draretor.app;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.draretor.app.data.model.Product;

// Saves either a product (kind 0) or the edited profile (kind 1).
public final class ProductScreenInvoker implements K2.a {
    /**
     * Both kinds share these fields, so subject, viewModel and target hold different types per
     * kind and are cast back in invoke.
     */
    public final int kind;
    public final Context context;
    public final Object subject;
    public final ViewModel viewModel;
    public final O.e0_2 state1;
    public final O.e0_2 state2;
    public final O.e0_2 state3;
    public final O.e0_2 state4;
    public final O.e0_2 state5;
    public final O.e0_2 state6;
    public final O.e0_2 state7;
    public final Object target;
    public final O.e0_2 state8;
    public final O.e0_2 state9;
    public final O.e0_2 state10;
    public final O.e0_2 state11;
    public final O.e0_2 state12;
    public final O.e0_2 state13;
    public final O.e0_2 state14;
    public final O.e0_2 state15;
    public final O.e0_2 state16;
    public final x1.A_2 handler;

    /**
     * Profile constructor: kind is fixed at 1; subject holds the profile, viewModel the auth model
     * and target the O.c0_2 holder.
     */
    public ProductScreenInvoker(
            Context context,
            UserProfile userProfile,
            AuthViewModel authViewModel,
            O.e0_2 state1,
            O.e0_2 state2,
            O.e0_2 state3,
            O.e0_2 state4,
            O.e0_2 state5,
            O.e0_2 state6,
            O.e0_2 state7,
            O.c0_2 stateHolder,
            O.e0_2 state8,
            O.e0_2 state9,
            O.e0_2 state10,
            O.e0_2 state11,
            O.e0_2 state12,
            O.e0_2 state13,
            O.e0_2 state14,
            O.e0_2 state15,
            O.e0_2 state16,
            x1.A_2 navController) {
        this.kind = 1;
        this.context = context;
        this.subject = userProfile;
        this.viewModel = authViewModel;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.target = stateHolder;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.handler = navController;
    }

    /**
     * Product constructor: kind is fixed at 0; subject holds the product id as a boxed Long, so it
     * can be null, and target holds the product.
     */
    public ProductScreenInvoker(
            Long productId,
            MarketplaceViewModel marketplaceViewModel,
            Product product,
            Context context,
            O.e0_2 state1,
            O.e0_2 state2,
            x1.A_2 navController,
            O.e0_2 state3,
            O.e0_2 state4,
            O.e0_2 state5,
            O.e0_2 state6,
            O.e0_2 state7,
            O.e0_2 state8,
            O.e0_2 state9,
            O.e0_2 state10,
            O.e0_2 state11,
            O.e0_2 state12,
            O.e0_2 state13,
            O.e0_2 state14,
            O.e0_2 state15,
            O.e0_2 state16) {
        this.kind = 0;
        this.subject = productId;
        this.viewModel = marketplaceViewModel;
        this.target = product;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
        // handler is set seventh here but last in the profile constructor; each call in invoke
        // must keep its own order.
        this.handler = navController;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
    }

    @Override
    public final Object invoke() {
        // The casts always match, because each constructor fixes kind together with the types it
        // stores in the shared fields.
        switch (this.kind) {
            case 0:
                // Argument order follows the product constructor, with handler between state2 and
                // state3.
                return AddProductScreenKt$AddProductScreen$5$1$2.saveProduct(
                        (Long) this.subject,
                        (MarketplaceViewModel) this.viewModel,
                        (Product) this.target,
                        this.context,
                        this.state1,
                        this.state2,
                        this.handler,
                        this.state3,
                        this.state4,
                        this.state5,
                        this.state6,
                        this.state7,
                        this.state8,
                        this.state9,
                        this.state10,
                        this.state11,
                        this.state12,
                        this.state13,
                        this.state14,
                        this.state15,
                        this.state16);
            default:
                // Argument order follows the profile constructor: context first, the holder
                // between state7 and state8, and handler last.
                return EditProfileScreenKt.saveProfile(
                        this.context,
                        (UserProfile) this.subject,
                        (AuthViewModel) this.viewModel,
                        this.state1,
                        this.state2,
                        this.state3,
                        this.state4,
                        this.state5,
                        this.state6,
                        this.state7,
                        (O.c0_2) this.target,
                        this.state8,
                        this.state9,
                        this.state10,
                        this.state11,
                        this.state12,
                        this.state13,
                        this.state14,
                        this.state15,
                        this.state16,
                        this.handler);
        }
    }
}
