package com.draretor.app;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lazy list content shared by several screens; variant selects which screen's content is built.
public final class ScreenActionLambda implements Function1 {
    /**
     * Set only by the constructor used: 0 for chat, 1 for the main screen, 2 for my requests.
     */
    public final int variant;
    /**
     * Field names do not fix the types they hold. Each constructor places its arguments
     * differently, and invoke must cast each field to match.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * In variant 2 this field holds an O.e0_2, not a Context.
     */
    public final Object context;
    public final O.e0_2 navigator;
    public final Object tertiary;

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                // The argument must be a t.t_2; any other type makes this cast throw.
                t.t_2 scope = (t.t_2) obj;
                String text = (String) this.tertiary;
                Context ctx = (Context) this.context;
                return ChatScreenKt.listContent((List) primary, (ChatViewModel) secondary, text, ctx, this.navigator, scope);
            }
            case 1: {
                t.t_2 scope = (t.t_2) obj;
                Context ctx = (Context) this.context;
                O.e0_2 state = this.navigator;
                return MainActivityKt.listContent((MarketplaceViewModel) primary, (x1.A_2) secondary, ctx, state,
                        (O.e0_2) this.tertiary, scope);
            }
            // Handles variant 2. Any other value besides 0 and 1 would also land here.
            default: {
                t.t_2 scope = (t.t_2) obj;
                x1.A_2 controller = (x1.A_2) this.tertiary;
                O.e0_2 state = this.navigator;
                return MyRequestsScreenKt$MyRequestsScreen$7.listContent((List) primary, (MarketplaceViewModel) secondary, controller, state,
                        (O.e0_2) this.context, scope);
            }
        }
    }

    public ScreenActionLambda(MarketplaceViewModel vm, Context context, O.e0_2 state, O.e0_2 otherState, x1.A_2 controller) {
        this.variant = 1;
        this.primary = vm;
        this.secondary = controller;
        this.context = context;
        this.navigator = state;
        this.tertiary = otherState;
    }

    public ScreenActionLambda(List list, ChatViewModel vm, String str, Context context, O.e0_2 mutableState) {
        this.variant = 0;
        this.primary = list;
        this.secondary = vm;
        this.tertiary = str;
        this.context = context;
        this.navigator = mutableState;
    }

    public ScreenActionLambda(List list, MarketplaceViewModel vm, x1.A_2 controller, O.e0_2 state, O.e0_2 otherState) {
        this.variant = 2;
        this.primary = list;
        this.secondary = vm;
        this.tertiary = controller;
        this.navigator = state;
        this.context = otherState;
    }
}
