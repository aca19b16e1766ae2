/*
 * Builds lazy list content for one of five marketplace list screens. Each instance captures the
 * items, the marketplace view model and the navigator. Given a LazyListScope, invoke passes them
 * to the builder that kind selects. The four-argument constructor takes kind from the caller,
 * while the three-argument constructor fixes kind to 4. Every builder receives items, view model,
 * navigator and scope in that order, whatever the constructor's parameter order.
 */
package com.draretor.app;

import java.util.List;

public final class ListRefreshLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final MarketplaceViewModel marketplaceModel;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Values 0 to 3 select followed producers, notifications, offers and saved products, and 4 or
     * above reach the saved requests branch.
     */
    public final int kind;

    public ListRefreshLambda(List items,
                             MarketplaceViewModel marketplaceModel,
                             androidx.navigation.NavHostController navigator,
                             int kind) {
        this.kind = kind;
        // Stores the caller's list reference without copying it, so every invoke hands the builder
        // the same list object.
        this.items = items;
        this.marketplaceModel = marketplaceModel;
        this.navigator = navigator;
    }

    // Always builds the saved request items.
    public ListRefreshLambda(List items,
                             androidx.navigation.NavHostController navigator,
                             MarketplaceViewModel marketplaceModel) {
        // Set to 4 rather than taken from a parameter. The switch has no case 4, so this value
        // always lands on default.
        this.kind = 4;
        this.items = items;
        this.navigator = navigator;
        this.marketplaceModel = marketplaceModel;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        // The argument is cast to androidx.compose.foundation.lazy.LazyListScope before the switch, so a wrong type fails for every kind.
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) value;
        switch (kind) {
            case 0:
                return FollowedProducersScreenKt.buildLazyList(
                        items,
                        marketplaceModel,
                        navigator,
                        scope);
            case 1:
                return NotificationScreenKt.populateLazyColumn(
                        items,
                        marketplaceModel,
                        navigator,
                        scope);
            case 2:
                return OffersScreenKt.buildOffersList(
                        items,
                        marketplaceModel,
                        navigator,
                        scope);
            case 3:
                return SavedItemsScreenKt.buildProductItems(
                        items,
                        marketplaceModel,
                        navigator,
                        scope);
            default:
                List localItems = this.items;
                androidx.navigation.NavHostController navController = this.navigator;
                return SavedItemsScreenKt.buildRequestItems(
                        localItems,
                        marketplaceModel,
                        navController,
                        scope);
        }
    }
}
