package com.draretor.app;

import O.m_2;

import com.draretor.app.ui.DraretorDesignSystemKt;

// Composable callback taking an action and a content lambda, chosen by kind.
public final class ComposeLambdaInvoker implements K2.e_2 {
    public final int kind;
    public final K2.a supplier;
    public final K2.e_2 renderer;
    public final int flags;

    public ComposeLambdaInvoker(K2.a action, K2.e_2 content, int flags, int kind) {
        this.kind = kind;
        this.supplier = action;
        this.renderer = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        m_2 composer = (m_2) composerArg;
        // changedArg must be a boxed Integer; it is passed on unchanged next to the flags fixed at
        // construction.
        int intValue = ((Integer) changedArg).intValue();
        K2.a action = this.supplier;
        K2.e_2 content = this.renderer;
        int flags = this.flags;
        switch (kind) {
            case 0:
                return CommonComponentsKt.composeActionContent(action, content, flags, composer, intValue);
            case 1:
                return PublicProfileScreenKt.composeProfileContent(action, content, flags, composer, intValue);
            // Kind 2 and any other value show the simple rating dialog.
            default:
                return DraretorDesignSystemKt.invokeSimpleRatingDialog(action, content, flags, composer, intValue);
        }
    }
}
