package com.draretor.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on selector to a handler on a single captured value.
public final class MixedCallback implements Function1 {

    public final int selector;
    public final Object target;

    public MixedCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The type of arg depends on selector. It is a Boolean for 0 and for values above 3, t.t_2 for
     * 1 and 3, and a String for 2. The Boolean branches throw on null.
     */
    @Override public Object invoke(Object arg) {
        final int sel = selector;
        if (sel == 0) {
            AllCategoriesCheckboxKt.clearIfSelected(
                (androidx.compose.runtime.snapshots.SnapshotStateList) target, ((Boolean) arg).booleanValue());
            return kotlin.Unit.INSTANCE;
        }
        if (sel == 1) {
            return TicketDetailScreenKt$TicketDetailScreen$3.buildTicketLazyList((DraretorTicket) target, (t.t_2) arg);
        }
        if (sel == 2) {
            return UserDirectoryScreenKt.updateSearchQuery((DirectoryViewModel) target, (String) arg);
        }
        if (sel == 3) {
            return WalletScreenKt$WalletScreen$3.renderTransactions((OrderViewModel) target, (t.t_2) arg);
        }
        // Any selector outside 0 to 3, including negatives, lands here.
        return LocationComponentsKt.onLocationSwitchChanged((Function0) target, ((Boolean) arg).booleanValue());
    }
}
