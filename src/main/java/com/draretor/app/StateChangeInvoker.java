package com.draretor.app;

import android.net.Uri;

import java.util.Map;

// One-argument callback that updates two state holders, chosen by kind.
public final class StateChangeInvoker implements K2.c_2 {
    public final int kind;
    public final O.e0_2 stateA;
    public final O.e0_2 stateB;

    public StateChangeInvoker(O.e0_2 firstState, O.e0_2 secondState, int kind) {
        this.kind = kind;
        this.stateA = firstState;
        this.stateB = secondState;
    }

    /**
     * The argument's type depends on kind; the wrong type throws ClassCastException, and for kind
     * 0 a null argument throws on unboxing.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) value).intValue();
                return AddProductScreenKt$AddProductScreen$5$1$2.removeImageAt(this.stateA, this.stateB, intValue);
            case 1:
                PurchaseType purchaseType = (PurchaseType) value;
                return CreateRequestScreenKt$CreateRequestScreen$3.onPurchaseTypeSelected(this.stateA, this.stateB, purchaseType);
            case 2:
                return MyRequestsScreenKt$RequestExtensionDialog$1$1.onExtensionOptionsLoaded(this.stateA, this.stateB, (Map) value);
            case 3:
                DraretorOffer draretorOffer = (DraretorOffer) value;
                return NegotiationScreenKt.storeLoadedOffer(this.stateA, this.stateB, draretorOffer);
            // Kind 4 and any unlisted value treat the argument as a Uri for the selected photo.
            default:
                return EditProfileScreenKt.onPhotoSelected(this.stateA, this.stateB, (Uri) value);
        }
    }
}
