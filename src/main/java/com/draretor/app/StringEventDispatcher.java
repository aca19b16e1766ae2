/*
 * Receives one changed value and hands it, with the captured MutableState, to one of seventeen
 * setters chosen by kind, returning the setter's result. Not every kind takes a String: kind 2,
 * kind 15 and every kind outside 0 to 15 cast the argument to android.net.Uri, kinds 5 and 6 cast
 * it to List, and the rest cast it to String. A non-null value of the wrong type throws
 * ClassCastException before the setter runs, so each source must be paired with a kind that
 * matches what it delivers.
 */
package com.draretor.app;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Value-change callback writing into a captured state holder; kind selects the handler.
public final class StringEventDispatcher implements Function1 {
    public final int kind;

    public final MutableState state;

    public StringEventDispatcher(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        return switch (kind) {
        case 0 -> WalletScreenKt.setName(state, (String)p0);

        case 1 -> AdBannerScreenKt.updateThirdField(state, (String)p0);

        case 2 -> AdBannerScreenKt.storeSelectedImageUri(state, (Uri)p0);

        case 3 -> AdBannerScreenKt.updateFirstField(state, (String)p0);

        case 4 -> AdBannerScreenKt.updateSecondField(state, (String)p0);

        case 5 -> ProposalScreenKt.onPhotosSelected(state, (List)p0);

        case 6 -> RequestDetailScreenKt.appendImageUris(state, (List)p0);

        case 7 -> RequestDetailScreenKt.messageChangeHandler(state, (String)p0);

        case 8 -> RequestDetailScreenKt.priceChangeHandler(state, (String)p0);

        case 9 -> RequestDetailScreenKt.updateTitleField(state, (String)p0);

        case 10 -> RequestDetailScreenKt.updateDescriptionField(state, (String)p0);

        case 11 -> RequestDetailScreenKt.updateSecondaryField(state, (String)p0);

        case 12 -> RequestDetailScreenKt.updateQuantityField(state, (String)p0);

        case 13 -> RequestDetailScreenKt.updateUnitField(state, (String)p0);

        case 14 -> RequestDetailScreenKt.textChangeHandler(state, (String)p0);

        case 15 -> VerificationScreenKt.onIdCardUriPicked(state, (Uri)p0);

        default -> VerificationScreenKt.onLicenseUriPicked(state, (Uri)p0);
        };
    }
}
