package com.draretor.app;

import java.util.List;

public final class ListSelectionCallback implements K2.c_2 {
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
                // The scope must be a t.t_2; both branches build list content from the same items.
                return RulesScreenKt$RulesScreen$2.buildRulesList(this.items, (t.t_2) scope);
            default:
                // Any index other than 0 builds the payment history list.
                return PaymentsScreenKt.paymentHistoryListContent(this.items, (t.t_2) scope);
        }
    }

}
