package com.draretor.app;

import java.util.List;

/**
 * Builds a lazy list from stored items and the navigator. Kind 0 lists followers, 1 saved
 * businesses and any other value tickets. The argument must be a t.t_2 for every kind.
 */
public final class ListScreenLambda implements K2.c_2 {
    public final List items;
    public final x1.A_2 navigator;
    public final int kind;

    public ListScreenLambda(List items, x1.A_2 navigator, int kind) {
        this.kind = kind;
        this.items = items;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        t.t_2 args = (t.t_2) value;
        switch (kind) {
            case 0:
                return FollowersScreenKt.buildLazyColumn(
                        items,
                        navigator,
                        args);
            case 1:
                return SavedItemsScreenKt$SavedItemsScreen$3.buildBusinessItems(
                        items,
                        navigator,
                        args);
            default:
                return TicketsScreenKt$TicketsScreen$3.buildTicketList(
                        items,
                        navigator,
                        args);
        }
    }
}
