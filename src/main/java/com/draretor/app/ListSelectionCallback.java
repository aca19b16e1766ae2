package com.draretor.app;

import java.util.List;

public final class ListSelectionCallback implements kotlin.jvm.functions.Function1 {
    // Selects which list content builder this instance runs.
    public final int index;
    public final List items;

    public ListSelectionCallback(List items, int index) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.index) {
            case 0:
                // The scope must be a androidx.compose.foundation.lazy.LazyListScope; both branches build list content from the same items.
                return RulesScreenKt.buildRulesList(this.items, (androidx.compose.foundation.lazy.LazyListScope) scope);
            default:
                // Any index other than 0 builds the payment history list.
                return PaymentsScreenKt.paymentHistoryListContent(this.items, (androidx.compose.foundation.lazy.LazyListScope) scope);
        }
    }

}
