/*
 * Composable content for one conversation that carries the navigation controller and four view
 * models. On invoke it casts its arguments to Composer and Integer and renders either
 * conversationContent or chatScreenContent from ChatScreenKt, passing the captured changed and
 * defaults values unchanged.
 */
package com.draretor.app;

public final class ChatScreenBinaryLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String conversationId;
    public final int changed;
    public final int defaults;
    public final androidx.navigation.NavController navController;
    public final ChatViewModel chatViewModel;
    public final AuthViewModel authViewModel;
    public final MarketplaceViewModel marketplaceViewModel;
    public final OrderViewModel orderViewModel;

    /**
     * kind comes last in the argument list but is assigned first. It is final, so a given instance
     * always renders the same content.
     */
    public ChatScreenBinaryLambda(String conversationId, androidx.navigation.NavController navController, ChatViewModel chatViewModel, AuthViewModel authViewModel, MarketplaceViewModel marketplaceViewModel, OrderViewModel orderViewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.conversationId = conversationId;
        this.navController = navController;
        this.chatViewModel = chatViewModel;
        this.authViewModel = authViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.orderViewModel = orderViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kind 0 selects conversationContent and every other value selects chatScreenContent. Both
        // receive the same arguments in the same order, so switching targets needs no other
        // change.
        switch (this.kind) {
            case 0:
                return ChatScreenKt.conversationContent(this.conversationId, this.navController, this.chatViewModel, this.authViewModel, this.marketplaceViewModel, this.orderViewModel, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
            default:
                return ChatScreenKt.chatScreenContent(this.conversationId, this.navController, this.chatViewModel, this.authViewModel, this.marketplaceViewModel, this.orderViewModel, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
        }
    }
}
