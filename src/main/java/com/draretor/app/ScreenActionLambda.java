/*
 * Adapts three lazy-list builders to one Function1: each constructor fixes variant, and invoke
 * casts its argument to a LazyListScope and forwards the captured values to
 * ChatScreenKt.listContent for 0, MainActivityKt.listContent for 1 or
 * MyRequestsScreenContentKt.lazyColumnContent otherwise, returning that call's result. The untyped
 * fields hold different types per variant, so each branch casts them back.
 */
package com.draretor.app;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lazy list content shared by several screens; variant selects which screen's content is built.
public final class ScreenActionLambda implements Function1 {
    /**
     * Set only to 0, 1 or 2; invoke sends any value other than 0 and 1 to the last branch.
     */
    public final int variant;
    /**
     * primary holds the List in variants 0 and 2 and the MarketplaceViewModel in 1; secondary
     * holds the view model in 0 and 2 and the NavHostController in 1.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * In variant 2 this field holds a MutableState, not a Context.
     */
    public final Object context;
    /**
     * Each constructor stores its first MutableState argument here.
     */
    public final androidx.compose.runtime.MutableState navigator;
    /**
     * Holds the String in variant 0, the second MutableState in variant 1 and the
     * NavHostController in variant 2.
     */
    public final Object tertiary;

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                // The argument must be a LazyListScope; any other type makes this cast throw.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                String text = (String) this.tertiary;
                Context ctx = (Context) this.context;
                return ChatScreenKt.listContent((List) primary, (ChatViewModel) secondary, text, ctx, this.navigator, scope);
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Context ctx = (Context) this.context;
                androidx.compose.runtime.MutableState state = this.navigator;
                // The controller is passed second here, right after the view model, though it is
                // the constructor's last argument.
                return MainActivityKt.listContent((MarketplaceViewModel) primary, (androidx.navigation.NavHostController) secondary, ctx, state,
                        (androidx.compose.runtime.MutableState) this.tertiary, scope);
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) this.tertiary;
                androidx.compose.runtime.MutableState state = this.navigator;
                return MyRequestsScreenContentKt.lazyColumnContent((List) primary, (MarketplaceViewModel) secondary, controller, state,
                        (androidx.compose.runtime.MutableState) this.context, scope);
            }
        }
    }

    public ScreenActionLambda(MarketplaceViewModel vm, Context context, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState otherState, androidx.navigation.NavHostController controller) {
        this.variant = 1;
        this.primary = vm;
        this.secondary = controller;
        this.context = context;
        this.navigator = state;
        this.tertiary = otherState;
    }

    public ScreenActionLambda(List list, ChatViewModel vm, String str, Context context, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 0;
        this.primary = list;
        this.secondary = vm;
        this.tertiary = str;
        this.context = context;
        this.navigator = mutableState;
    }

    public ScreenActionLambda(List list, MarketplaceViewModel vm, androidx.navigation.NavHostController controller, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState otherState) {
        this.variant = 2;
        this.primary = list;
        this.secondary = vm;
        this.tertiary = controller;
        this.navigator = state;
        this.context = otherState;
    }
}
