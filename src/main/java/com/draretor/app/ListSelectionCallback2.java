/*
 * Fills a LazyListScope for one of two list builders, passing the captured items plus three more
 * captured values. Each constructor fixes kind and reuses the same slots with different meanings.
 * callback holds a Function2 selection handler or a MarketplaceViewModel, selection holds a Set of
 * selected ids or a Function1 click handler, and enabled holds the multi-select or the loading
 * flag. invoke casts the slots back according to kind.
 */
package com.draretor.app;

import java.util.List;
import java.util.Set;

public final class ListSelectionCallback2 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final Object callback;
    public final boolean enabled;
    public final Object selection;
    public final int kind;

    public ListSelectionCallback2(final List items, final kotlin.jvm.functions.Function2 onSelect, final boolean isMultiSelect, final Set selectedIds) {
        this.kind = 0;
        this.items = items;
        this.callback = onSelect;
        this.enabled = isMultiSelect;
        this.selection = selectedIds;
    }

    /**
     * Kind 1 swaps the roles of the slots: the view model goes into callback and onItemClick into
     * selection, the reverse of what kind 0 stores there.
     */
    public ListSelectionCallback2(final List items, final boolean isLoading, final MarketplaceViewModel marketplaceViewModel, final kotlin.jvm.functions.Function1 onItemClick) {
        this.kind = 1;
        this.items = items;
        this.enabled = isLoading;
        this.callback = marketplaceViewModel;
        this.selection = onItemClick;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
                final kotlin.jvm.functions.Function2 onSelect = (kotlin.jvm.functions.Function2) callback;
                final boolean enabled = this.enabled;
                final Set selectedIds = (Set) selection;
                return MultiSelectLocationSheetContent.buildLazyColumn(items, onSelect, enabled, selectedIds, scope);
            }
            default: {
                final androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
                final boolean isLoading = this.enabled;
                final MarketplaceViewModel marketplaceViewModel = (MarketplaceViewModel) callback;
                final kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) selection;
                return RequestListLazyContent.buildRequestList(items, isLoading, marketplaceViewModel, onItemClick, scope);
            }
        }
    }
}
