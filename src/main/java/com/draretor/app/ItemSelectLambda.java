/*
 * One-argument callback that pairs a navigator with a state holder and routes a result to one of
 * five screen handlers. Two handlers take a success flag after a submit, two take an identifier
 * and open a detail screen, and one takes a clicked product. The caller supplies kind, which
 * decides both the expected argument type and the handler.
 */
package com.draretor.app;

import com.draretor.app.data.model.Product;

public final class ItemSelectLambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;
    public final androidx.navigation.NavHostController navigator;
    public final int kind;

    public ItemSelectLambda(androidx.navigation.NavHostController navigator, androidx.compose.runtime.MutableState stateHolder, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = stateHolder;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 4 and any value above 3 treat the argument as a Product.
        switch (kind) {
            case 0: {
                // A null value throws NullPointerException when unboxed, and a non-Boolean throws
                // ClassCastException.
                boolean success = (boolean) (Boolean) value;
                return AuthScreensKt.onRegistrationFinished(navigator, state, success);
            }
            case 1: {
                boolean success = (boolean) (Boolean) value;
                return VerificationScreenKt.onSubmitFinished(navigator, state, success);
            }
            case 2: {
                // The argument must be a boxed Long; an Integer fails the cast even though it
                // holds a whole number.
                long productId = (Long) value;
                return MainActivityKt.openProductDetail(navigator, state, productId);
            }
            case 3: {
                String requestId = (String) value;
                return MainActivityKt.openRequestDetail(navigator, state, requestId);
            }
            default: {
                Product product = (Product) value;
                return PublicProfileScreenKt.onProductClick(navigator, state, product);
            }
        }
    }
}
