/*
 * Passes a captured MarketplaceViewModel and the single invoke argument to one of five static
 * functions. The argument's expected type (Integer, LazyListScope, Province, City or
 * DisposableEffectScope) depends on the selector and is checked only by the cast in that case.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Generated one-argument callback that passes its argument,
 * with the captured model, to the static lambda body picked
 * by the selector.
 */
public final class MarketplaceSelectionHandler implements Function1 {
    public final int selector;
    public final MarketplaceViewModel model;

    public MarketplaceSelectionHandler(MarketplaceViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.selector) {
            case 0:
                {
                    // Unboxing means a null argument throws NullPointerException here, before
                    // loadRequestsTab is reached.
                    int index = (Integer)arg0;
                    return MainActivityKt.loadRequestsTab(this.model, index);
                }
            case 1:
                return PublicProfileScreenKt.populateSelectedItems(this.model, (LazyListScope)arg0);
            case 2:
                return MainActivityKt.toggleProvince(this.model, (Province)arg0);
            case 3:
                return MainActivityKt.toggleCity(this.model, (City)arg0);
            // Reached for 4 and for any unlisted selector.
            default:
                return RequestDetailScreenKt.onDisposeEffect(this.model, (DisposableEffectScope)arg0);
        }
    }
}
