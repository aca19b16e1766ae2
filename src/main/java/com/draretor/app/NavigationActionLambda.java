/*
 * No-argument callback that wraps another Function0 and, on invoke, passes it to one screen helper
 * chosen by kind. Most kinds go to the design system's invokeClickAction. The rest route to
 * add-product, chat, create-request, public-profile or subscription helpers. Each branch receives
 * the same wrapped callback and returns whatever its helper returns.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
    public final int kind;
    /**
     * The wrapped callback is never called here directly; it is only handed to the chosen helper.
     */
    public final Function0 data;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 7 both reach invokeAddProductCallback.
            case 0:
                return AddProductScreenKt.invokeAddProductCallback(data);
            case 1:
                return ChatScreenKt.invokeNegotiationDialogCallback(data);
            // Kinds 2 to 4, 8 to 16, 18 to 22 and 26 all use invokeClickAction, as does the
            // default.
            case 2:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 3:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 4:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            // Kinds 5, 6, 23 and 24 each call a different PublicProfileScreenKt helper.
            case 5:
                return PublicProfileScreenKt.runCreateChat(data);
            case 6:
                return PublicProfileScreenKt.invokeImageSourceCallback(data);
            case 7:
                return AddProductScreenKt.invokeAddProductCallback(data);
            case 8:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 9:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 10:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 11:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 12:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 13:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 14:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 15:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 16:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            // Kind 17 is the only one that reaches the create-request helper.
            case 17:
                return CreateRequestScreenKt.invokeCreateRequestAction(data);
            case 18:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 19:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 20:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 21:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 22:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            case 23:
                return PublicProfileScreenKt.invokePublicProfileAction(data);
            case 24:
                return PublicProfileScreenKt.runPublicProfileAction(data);
            case 25:
                return SubscriptionScreenKt.showFabMenuRef(data);
            case 26:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
            // Any kind above 26 or below 0 also runs invokeClickAction rather than throwing.
            default:
                return com.draretor.app.ui.DraretorDesignSystemKt.invokeClickAction(data);
        }
    }

    /**
     * Takes the wrapped callback first and kind second, the reverse of the field order.
     */
    public NavigationActionLambda(Function0 data, int kind) {
        this.kind = kind;
        this.data = data;
    }
}
