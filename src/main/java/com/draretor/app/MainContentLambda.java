/*
 * Carries one of two argument sets in shared fields, and the constructor decides which. The first
 * constructor fills them with view models and a list and sets selector 0; the second fills them
 * with a request and three actions and sets selector 1. On invoke the shared fields are cast back
 * and forwarded to the matching function, together with both captured bit masks and the call-time
 * composer and changed value.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that either restarts the home header or a request list item, depending on selector.
public final class MainContentLambda implements Function2 {

    public final int selector;
    /**
     * subject is an AuthViewModel under selector 0 and a DraretorRequest under selector 1.
     */
    public final Object subject;
    public final MarketplaceViewModel marketplaceViewModel;
    public final androidx.navigation.NavHostController navController;
    /**
     * For selector 0 the three shared slots hold a ChatViewModel, an OrderViewModel and a List;
     * for selector 1 they hold three Function0 actions, in that slot order.
     */
    public final Object chatOrFirstAction;
    public final Object orderOrSecondAction;
    public final Object listOrThirdAction;
    public final int changedBits;
    /**
     * defaultBits is stored only to be passed through unchanged next to changedBits.
     */
    public final int defaultBits;

    public MainContentLambda(androidx.navigation.NavHostController navController, AuthViewModel authViewModel, MarketplaceViewModel marketplaceViewModel, ChatViewModel chatViewModel, OrderViewModel orderViewModel, List items, int changedBits, int defaultBits) {
        this.selector = 0;
        this.navController = navController;
        this.subject = authViewModel;
        this.marketplaceViewModel = marketplaceViewModel;
        this.chatOrFirstAction = chatViewModel;
        this.orderOrSecondAction = orderViewModel;
        this.listOrThirdAction = items;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public MainContentLambda(DraretorRequest request, MarketplaceViewModel marketplaceViewModel, androidx.navigation.NavHostController navController, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedBits, int defaultBits) {
        this.selector = 1;
        this.subject = request;
        this.marketplaceViewModel = marketplaceViewModel;
        this.navController = navController;
        this.chatOrFirstAction = firstAction;
        this.orderOrSecondAction = secondAction;
        this.listOrThirdAction = thirdAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        final int r = (Integer) changed;
        final int sel = selector;
        if (sel == 0) {
            return MainActivityKt.recomposeHomeHeader(navController, (AuthViewModel) subject, marketplaceViewModel, (ChatViewModel) chatOrFirstAction, (OrderViewModel) orderOrSecondAction, (List) listOrThirdAction, changedBits, defaultBits, c, r);
        }
        // This line is reached for selector 1. Since selector is final and the only two
        // constructors fix it at 0 or 1, no other value arrives.
        return MyRequestsScreenKt.rerunMyRequestItem((DraretorRequest) subject, marketplaceViewModel, navController, (Function0) chatOrFirstAction, (Function0) orderOrSecondAction, (Function0) listOrThirdAction, changedBits, defaultBits, c, r);
    }
}
