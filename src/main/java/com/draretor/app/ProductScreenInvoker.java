/*
 * Packs the many values of a multi-field form into one no-argument callback. On invoke it passes
 * them to either saveProduct (kind 0) or saveProfile (any other kind). The constructors share the
 * same fields: subject, viewModel and target change type with the kind. Sixteen MutableState slots
 * and a NavHostController are forwarded in the order each save function expects. Only the
 * constructor sets kind, so each instance always pairs with the save function matching the
 * constructor used.
 */
package com.draretor.app;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.draretor.app.data.model.Product;

// Saves either a product (kind 0) or the edited profile (kind 1).
public final class ProductScreenInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    /**
     * A Long product id for kind 0, a UserProfile for kind 1; cast back in invoke.
     */
    public final Object subject;
    /**
     * A MarketplaceViewModel for kind 0, an AuthViewModel for kind 1.
     */
    public final ViewModel viewModel;
    /**
     * The state slots carry different form fields per kind; their meaning is fixed only by the
     * position in which each save function receives them.
     */
    public final androidx.compose.runtime.MutableState state1;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    /**
     * A Product for kind 0, a MutableIntState for kind 1.
     */
    public final Object target;
    public final androidx.compose.runtime.MutableState state8;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableState state14;
    public final androidx.compose.runtime.MutableState state15;
    public final androidx.compose.runtime.MutableState state16;
    /**
     * The NavHostController, passed after state2 to saveProduct but last to saveProfile.
     */
    public final androidx.navigation.NavHostController handler;

    /**
     * Profile constructor: kind is fixed at 1; subject holds the profile, viewModel the auth model
     * and target the androidx.compose.runtime.MutableIntState holder.
     */
    public ProductScreenInvoker(
            Context context,
            UserProfile userProfile,
            AuthViewModel authViewModel,
            androidx.compose.runtime.MutableState state1,
            androidx.compose.runtime.MutableState state2,
            androidx.compose.runtime.MutableState state3,
            androidx.compose.runtime.MutableState state4,
            androidx.compose.runtime.MutableState state5,
            androidx.compose.runtime.MutableState state6,
            androidx.compose.runtime.MutableState state7,
            androidx.compose.runtime.MutableIntState stateHolder,
            androidx.compose.runtime.MutableState state8,
            androidx.compose.runtime.MutableState state9,
            androidx.compose.runtime.MutableState state10,
            androidx.compose.runtime.MutableState state11,
            androidx.compose.runtime.MutableState state12,
            androidx.compose.runtime.MutableState state13,
            androidx.compose.runtime.MutableState state14,
            androidx.compose.runtime.MutableState state15,
            androidx.compose.runtime.MutableState state16,
            androidx.navigation.NavHostController navController) {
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

    public ProductScreenInvoker(
            Long productId,
            MarketplaceViewModel marketplaceViewModel,
            Product product,
            Context context,
            androidx.compose.runtime.MutableState state1,
            androidx.compose.runtime.MutableState state2,
            androidx.navigation.NavHostController navController,
            androidx.compose.runtime.MutableState state3,
            androidx.compose.runtime.MutableState state4,
            androidx.compose.runtime.MutableState state5,
            androidx.compose.runtime.MutableState state6,
            androidx.compose.runtime.MutableState state7,
            androidx.compose.runtime.MutableState state8,
            androidx.compose.runtime.MutableState state9,
            androidx.compose.runtime.MutableState state10,
            androidx.compose.runtime.MutableState state11,
            androidx.compose.runtime.MutableState state12,
            androidx.compose.runtime.MutableState state13,
            androidx.compose.runtime.MutableState state14,
            androidx.compose.runtime.MutableState state15,
            androidx.compose.runtime.MutableState state16) {
        // Kind 0 stores the navController in handler even though it arrives seventh; invoke
        // restores that position when calling saveProduct.
        this.kind = 0;
        this.subject = productId;
        this.viewModel = marketplaceViewModel;
        this.target = product;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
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
        // Only kind 0 saves a product. Since each constructor fixes the kind at 0 or 1, the
        // default branch serves only the profile constructor.
        switch (this.kind) {
            case 0:
                // A null productId passes the Long cast unchanged, so a product without an id
                // reaches saveProduct as null.
                return AddProductScreenKt.saveProduct(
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
                // The casts undo the profile constructor's storage: subject back to UserProfile
                // and target back to MutableIntState. The handler goes last, matching that
                // constructor's parameter order.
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
                        (androidx.compose.runtime.MutableIntState) this.target,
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
