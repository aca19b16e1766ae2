/*
 * Composable content callback that captures a route, a navigation controller, three view models
 * and a change value. On invoke it forwards them all, with the composer and the incoming int, to
 * one request-detail renderer chosen by kind.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

public final class RequestDetailContentLambda implements Function2 {
    public final int kind;
    /**
     * The route is passed first to both renderers.
     */
    public final String route;
    public final NavController navController;
    public final MarketplaceViewModel marketplaceViewModel;
    public final AuthViewModel authViewModel;
    public final ChatViewModel chatViewModel;
    public final int $changed;

    /**
     * Argument order matches the leading parameters of both renderers; kind comes last.
     */
    public RequestDetailContentLambda(String route, NavController navController, MarketplaceViewModel marketplaceViewModel, AuthViewModel authViewModel, ChatViewModel chatViewModel, int changed, int kind) {
        this.kind = kind;
        this.route = route;
        this.navController = navController;
        this.marketplaceViewModel = marketplaceViewModel;
        this.authViewModel = authViewModel;
        this.chatViewModel = chatViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // A null or non-Number second argument throws here.
        int intValue = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                return RequestDetailScreenKt.renderRequestDetailScreen(route, navController, marketplaceViewModel, authViewModel, chatViewModel, $changed, composer, intValue);
            // Every kind except 0 calls renderRequestDetailContent instead of
            // renderRequestDetailScreen.
            default:
                return RequestDetailScreenKt.renderRequestDetailContent(route, navController, marketplaceViewModel, authViewModel, chatViewModel, $changed, composer, intValue);
        }
    }
}
