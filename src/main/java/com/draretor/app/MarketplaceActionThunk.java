/*
 * Forwards a captured MarketplaceViewModel to one of eight static functions chosen by the selector
 * and returns that function's result; the model is the only argument each target receives.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured model.  The selector picks which
 * class and method the call goes to.
 */
public final class MarketplaceActionThunk implements Function0 {
    public final int selector;
    public final MarketplaceViewModel model;

    public MarketplaceActionThunk(MarketplaceViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 6 map one to one to their targets; 7, negative values and anything above
        // 7 fall through to refreshSellerRequests.
        switch (this.selector) {
            case 0:
                return MainActivityKt.clearCategoryFilter(this.model);
            case 1:
                return NotificationScreenKt.markAllAsRead(this.model);
            case 2:
                return MainActivityKt.refreshHomeData(this.model);
            case 3:
                return MainActivityKt.toggleAllIran(this.model);
            case 4:
                return RequestComponentsKt.loadManufacturerRequests(this.model);
            case 5:
                return RequestComponentsKt.refreshManufacturerRequests(this.model);
            case 6:
                return RequestComponentsKt.loadSellerRequests(this.model);
            default:
                return RequestComponentsKt.refreshSellerRequests(this.model);
        }
    }
}
