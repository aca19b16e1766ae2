package com.draretor.app;

import java.util.List;
import java.util.Set;

/**
 * Two constructors share one set of fields with different types. kind is fixed by the constructor,
 * so the casts in invoke always match the layout that was written.
 */
public final class ListSelectionCallback2 implements K2.c_2 {
    public final List items;
    public final Object callback;
    public final boolean enabled;
    public final Object selection;
    public final int kind;

    public ListSelectionCallback2(final List list, final K2.e_2 function2, final boolean b, final Set set) {
        this.kind = 0;
        this.items = list;
        this.callback = function2;
        this.enabled = b;
        this.selection = set;
    }

    /**
     * Here callback holds the view model and selection holds the function. In the first
     * constructor, callback is the function and selection is the set.
     */
    public ListSelectionCallback2(final List list, final boolean b, final MarketplaceViewModel marketplaceViewModel, final K2.c_2 function1) {
        this.kind = 1;
        this.items = list;
        this.enabled = b;
        this.callback = marketplaceViewModel;
        this.selection = function1;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final t.t_2 lazyColumn = (t.t_2) o;
                final K2.e_2 function2 = (K2.e_2) callback;
                final boolean enabled = this.enabled;
                final Set set = (Set) selection;
                return CreateRequestScreenKt$MultiSelectLocationSheet$1.buildLazyColumn(items, function2, enabled, set, lazyColumn);
            }
            // Reached only through the second constructor's kind 1.
            default: {
                final t.t_2 eventArgs = (t.t_2) o;
                final boolean b = this.enabled;
                final MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) callback;
                final K2.c_2 function3 = (K2.c_2) selection;
                return RequestComponentsKt$RequestListContent$4$3.buildRequestList(items, b, marketplaceViewModel, function3, eventArgs);
            }
        }
    }
}
