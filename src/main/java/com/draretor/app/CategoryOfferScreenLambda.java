/*
 * Holds the arguments for a call to one of seven functions that take a Composer, and makes that
 * call each time it is invoked with a Composer and an Integer, so the same captured values can
 * redraw the target again. The kind field, fixed at construction, picks the target, and the five
 * Object fields are cast to whatever types that target takes, so their meaning changes from kind
 * to kind. Each constructor's parameter order matches the argument order of the cases it serves:
 * the first fixes kind 5, the kotlin.Function one fits kind 3 and the default case, and the Object
 * one fits kinds 0, 1, 2 and 4.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.draretor.app.data.model.Category;
import com.draretor.app.data.model.PublicProfile;
import com.draretor.app.ui.DraretorDesignSystemKt;

import java.util.List;

// Recomposition lambda with five captured values whose types depend on kind.
public final class CategoryOfferScreenLambda implements Function2 {
    /**
     * Kinds 0 to 5 each select their own target, and every other value, negatives included,
     * reaches the business story dialog call in the default case.
     */
    public final int kind;

    public final Object item;

    /**
     * Only kinds 2 and 5 cast this to NavHostController. Kinds 0, 1 and the default cast it to
     * Function1, kind 3 to Function0 and kind 4 to MarketplaceViewModel.
     */
    public final Object host;

    public final Object extra;

    /**
     * Kind 2 casts this to OrderViewModel and kind 4 to AuthViewModel, and every other kind casts
     * it to Function0. onSelect likewise holds an AuthViewModel for kind 2 and a ChatViewModel for
     * kind 4.
     */
    public final Object onClick;

    public final Object onSelect;

    public final int changedBits;

    /**
     * This constructor always sets kind 5, whose case reads item as DraretorOffer, host as androidx.navigation.NavHostController
     * and extra as MarketplaceViewModel.
     */
    public CategoryOfferScreenLambda(DraretorOffer item, androidx.navigation.NavHostController host, MarketplaceViewModel
            extra, Function0 onClick, Function0 onSelect, int changedBits) {
        this.kind = 5;
        this.item = item;
        this.host = host;
        this.extra = extra;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer;
        int updateChangedFlags;
        switch (kind) {
        case 0:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return CategoryComponentsKt.callCategorySection(((List)item), ((Function1)host), ((Function0)onClick), ((Function0)onSelect), ((Category)extra), changedBits, composer, updateChangedFlags);

        case 1:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return CategoryComponentsKt.callCategorySheetHeader(((String)item), ((Function1)host), ((Function0)onClick), ((Function0)onSelect), ((String)extra), changedBits, composer, updateChangedFlags);

        case 2:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return OrderScreenKt.invokeOrderScreen(((String)item), ((androidx.navigation.NavHostController)host), ((OrderViewModel)onClick), ((AuthViewModel)onSelect), ((MarketplaceViewModel)extra), changedBits, composer, updateChangedFlags);

        case 3:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return ProfileScreenKt.invokeProfileHeader(((UserProfile)item), ((Function0)onClick), ((Function0)onSelect), ((Function0)host), ((Function0)extra), changedBits, composer, updateChangedFlags);

        case 4:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return RequestDetailScreenKt.renderPrivateRequestManagement(((DraretorRequest)item), ((MarketplaceViewModel)host), ((AuthViewModel)onClick), ((ChatViewModel)onSelect), ((androidx.navigation.NavHostController)extra), changedBits, composer, updateChangedFlags);

        case 5:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return RequestDetailScreenKt.renderOfferDetailScreen(((DraretorOffer)item), ((androidx.navigation.NavHostController)host), ((MarketplaceViewModel)extra), ((Function0)onClick), ((Function0)onSelect), changedBits, composer, updateChangedFlags);

        default:
            composer = (Composer)p0;
            updateChangedFlags = (Integer)p1;
            return DraretorDesignSystemKt.invokeBusinessStoryDialog(((PublicProfile)item), ((Function0)onClick), ((Function0)onSelect), ((Function1)host), ((Function1)extra), changedBits, composer, updateChangedFlags);
        }
    }

    /**
     * No case casts host or extra to kotlin.Function, so the objects stored here must also implement the
     * function interface that the chosen kind casts them to.
     */
    public CategoryOfferScreenLambda(Object item, Function0 onClick, Function0 onSelect, kotlin.Function host,
            kotlin.Function extra, int changedBits, int kind) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.host = host;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Stores each value as Object without checks, so a value of the wrong type for the chosen kind
     * only fails at the cast inside invoke, not here.
     */
    public CategoryOfferScreenLambda(Object item, Object host, Object onClick, Object onSelect, Object extra,
            int changedBits, int kind) {
        this.kind = kind;
        this.item = item;
        this.host = host;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.extra = extra;
        this.changedBits = changedBits;
    }
}
