package com.draretor.app;

import java.util.List;
import java.util.Set;

/**
 * Two constructors share one set of fields with different types. kind is fixed by the constructor,
 * so the casts in invoke always match the layout that was written.
 */
public final class ListSelectionCallback2 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final Object callback;
    public final boolean enabled;
    public final Object selection;
    public final int kind;

    public ListSelectionCallback2(final List list, final kotlin.jvm.functions.Function2 function2, final boolean b, final Set set) {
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
    public ListSelectionCallback2(final List list, final boolean b, final MarketplaceViewModel marketplaceViewModel, final kotlin.jvm.functions.Function1 function1) {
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
                final androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o;
                final kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) callback;
                final boolean enabled = this.enabled;
                final Set set = (Set) selection;
                return MultiSelectLocationSheetContent.buildLazyColumn(items, function2, enabled, set, lazyColumn);
            }
            // Reached only through the second constructor's kind 1.
            default: {
                final androidx.compose.foundation.lazy.LazyListScope eventArgs = (androidx.compose.foundation.lazy.LazyListScope) o;
                final boolean b = this.enabled;
                final MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) callback;
                final kotlin.jvm.functions.Function1 function3 = (kotlin.jvm.functions.Function1) selection;
                return RequestListLazyContent.buildRequestList(items, b, marketplaceViewModel, function3, eventArgs);
            }
        }
    }
}
