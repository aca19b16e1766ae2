/*
 * Stores a list and a Function1, and on a one-argument call passes them with that argument to one
 * of four builders chosen by selector. For selectors 0, 1 and 3 the argument is cast to
 * LazyListScope; for 2 it is cast to a List.
 */
package com.draretor.app;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on selector to a list-based content builder.
public final class ContentCallback implements Function1 {

    public final List items;
    public final int selector;
    public final Function1 action;

    public ContentCallback(List items, int selector, Function1 action) {
        this.selector = selector;
        this.items = items;
        this.action = action;
    }

    /**
     * This two-argument form fixes selector 2, the image-picked path, and takes the action first
     * and the items second.
     */
    public ContentCallback(Function1 action, List items) {
        this.selector = 2;
        this.action = action;
        this.items = items;
    }

    @Override public Object invoke(Object arg) {
        final int sel = selector;
        if (sel == 0) {
            return AdBannerScreenKt.addBannerItems(items, action, (LazyListScope) arg);
        }
        if (sel == 1) {
            return CategoryComponentsKt.buildBreadcrumbRow(items, action, (LazyListScope) arg);
        }
        if (sel == 2) {
            // Here arg is the newly supplied List and items is the captured one, passed in the
            // order action, items, arg.
            return CreateRequestScreenKt.onImagesPicked(action, items, (List) arg);
        }
        // Selector 3 and any value outside 0 to 2 land here.
        return ProfileComponentsKt.buildListingItems(items, action, (LazyListScope) arg);
    }
}
