package com.draretor.app;

import java.util.List;

/**
 * Case 0 expects a t.t_2 argument and calls AddProductScreenKt.b. Any other caseIndex expects a
 * u.v_2 and calls AddProductScreenKt.a.
 */
public final class AddProductScreenLambda implements K2.Function1 {
    public final int caseIndex;
    public final List items;
    public final K2.Function1 onSelect;
    public final Integer selected;

    public AddProductScreenLambda(List list, Integer num, K2.Function1 onSelect, int i) {
        this.caseIndex = i;
        this.items = list;
        this.selected = num;
        this.onSelect = onSelect;
    }

    @Override // K2.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                t.t_2 eventArgs = (t.t_2) obj;
                return AddProductScreenKt.b(this.items, this.selected, this.onSelect, eventArgs);
            default:
                u.v_2 sheetArgs = (u.v_2) obj;
                return AddProductScreenKt.a(this.items, this.selected, this.onSelect, sheetArgs);
        }
    }
}
