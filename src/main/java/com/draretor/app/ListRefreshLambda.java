package com.draretor.app;

import java.util.List;

/**
 * Fills a lazy list scope from the stored items for one of five screens. Kind 0 lists followed
 * producers, 1 notifications, 2 offers and 3 saved products. Kind 4 and any other value build
 * saved requests.
 */
public final class ListRefreshLambda implements K2.c_2 {
    public final List items;
    public final MarketplaceViewModel marketplaceModel;
    public final x1.A_2 navigator;
    public final int kind;

    /**
     * Kinds 0 to 3 come from this constructor. Passing 4 here has the same effect as the
     * three-argument overload below.
     */
    public ListRefreshLambda(List items,
                             MarketplaceViewModel marketplaceModel,
                             x1.A_2 navigator,
                             int kind) {
        this.kind = kind;
        this.items = items;
        this.marketplaceModel = marketplaceModel;
        this.navigator = navigator;
    }

    // Always builds the saved request items.
    public ListRefreshLambda(List items,
                             x1.A_2 navigator,
                             MarketplaceViewModel marketplaceModel) {
        this.kind = 4;
        this.items = items;
        this.navigator = navigator;
        this.marketplaceModel = marketplaceModel;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        // The argument is cast to t.t_2 before the switch, so a wrong type fails for every kind.
        t.t_2 args = (t.t_2) value;
        switch (kind) {
            case 0:
                return FollowedProducersScreenKt.buildLazyList(
                        items,
                        marketplaceModel,
                        navigator,
                        args);
            case 1:
                return NotificationScreenKt$NotificationScreen$3.populateLazyColumn(
                        items,
                        marketplaceModel,
                        navigator,
                        args);
            case 2:
                return OffersScreenKt.buildOffersList(
                        items,
                        marketplaceModel,
                        navigator,
                        args);
            case 3:
                return SavedItemsScreenKt$SavedItemsScreen$3.buildProductItems(
                        items,
                        marketplaceModel,
                        navigator,
                        args);
            default:
                List localItems = this.items;
                x1.A_2 navController = this.navigator;
                return SavedItemsScreenKt$SavedItemsScreen$3.buildRequestItems(
                        localItems,
                        marketplaceModel,
                        navController,
                        args);
        }
    }
}
