package com.draretor.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured value and index.  The selector picks
 * which class and method the call goes to.
 */
public final class IndexedActionThunk implements Function0 {
    public final int selector;
    /**
     * Its type depends on the selector: a Function1 for 0 and 1, and a SearchViewModel otherwise. A
     * wrong type only shows up as a ClassCastException when invoke runs.
     */
    public final Object payload;
    public final int index;

    /**
     * The parameter order is index, selector, payload, which differs from the order the fields are
     * declared in.
     */
    public IndexedActionThunk(int index, int selector, Object payload) {
        this.selector = selector;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CategoryComponentsKt.onBreadcrumbClick((Function1) this.payload, this.index);
            case 1:
                return RequestComponentsKt.selectTab((Function1) this.payload, this.index);
            default:
                return SearchScreenKt.onTabSelected((SearchViewModel) this.payload, this.index);
        }
    }
}
