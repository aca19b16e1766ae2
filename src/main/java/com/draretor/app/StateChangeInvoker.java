/*
 * One-argument callback that casts its argument to the type the kind expects and passes it, with
 * two stored MutableStates, to a screen handler. The argument is an index, a purchase type, a map,
 * an offer or a Uri depending on kind.
 */
package com.draretor.app;

import android.net.Uri;

import java.util.Map;

// One-argument callback that updates two state holders, chosen by kind.
public final class StateChangeInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;

    public StateChangeInvoker(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.stateA = firstState;
        this.stateB = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Unboxing means a null or non-Integer argument throws here, before removeImageAt
                // runs.
                int intValue = ((Integer) value).intValue();
                return AddProductScreenKt.removeImageAt(this.stateA, this.stateB, intValue);
            case 1:
                PurchaseType purchaseType = (PurchaseType) value;
                return CreateRequestScreenKt.onPurchaseTypeSelected(this.stateA, this.stateB, purchaseType);
            case 2:
                // The cast checks only that the value is a Map; key and value types are not
                // checked.
                return MyRequestsScreenKt.onExtensionOptionsLoaded(this.stateA, this.stateB, (Map) value);
            case 3:
                DraretorOffer draretorOffer = (DraretorOffer) value;
                return NegotiationScreenKt.storeLoadedOffer(this.stateA, this.stateB, draretorOffer);
            // Kind 4 and any other unlisted kind treat the argument as a Uri; a value of another
            // type throws ClassCastException.
            default:
                return EditProfileScreenKt.onPhotoSelected(this.stateA, this.stateB, (Uri) value);
        }
    }
}
