package com.draretor.app;

import java.util.List;

/**
 * Builds a lazy list from stored items and the navigator. Kind 0 lists followers, 1 saved
 * businesses and any other value tickets. The argument must be a androidx.compose.foundation.lazy.LazyListScope for every kind.
 */
public final class ListScreenLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final androidx.navigation.NavHostController navigator;
    public final int kind;

    public ListScreenLambda(List items, androidx.navigation.NavHostController navigator, int kind) {
        this.kind = kind;
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) value;
        switch (kind) {
            case 0:
                return FollowersScreenKt.buildLazyColumn(
                        items,
                        navigator,
                        scope);
            case 1:
                return SavedItemsScreenKt.buildBusinessItems(
                        items,
                        navigator,
                        scope);
            default:
                return TicketsScreenKt.buildTicketList(
                        items,
                        navigator,
                        scope);
        }
    }
}
