/*
 * Adapts one of two list-building calls to the single-argument Function1 shape. It keeps the
 * items, the selected value and the callback given at construction, and forwards them together
 * with the scope passed to invoke. The caller sets caseIndex, which picks the target; both targets
 * get the same three captured values in the same order.
 */
package com.draretor.app;

import java.util.List;

/**
 * Case 0 expects a androidx.compose.foundation.lazy.LazyListScope argument and calls AddProductScreenKt.b. Any other caseIndex expects a
 * androidx.compose.foundation.lazy.grid.LazyGridScope and calls AddProductScreenKt.a.
 */
public final class AddProductScreenLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * selected is a boxed Integer that is never unboxed here, so a null value reaches the callee
     * as is.
     */
    public final Integer selected;

    public AddProductScreenLambda(List items, Integer selected, kotlin.jvm.functions.Function1 onSelect, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return AddProductScreenKt.b(this.items, this.selected, this.onSelect, listScope);
            default:
                androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                return AddProductScreenKt.a(this.items, this.selected, this.onSelect, gridScope);
        }
    }
}
