package com.draretor.app;

import K2.a;
import K2.c_2;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured callback.  The selector picks which
 * class and method the call goes to.
 */
public final class CategoryActionThunk implements a {
    /**
     * Values 0 to 2 pick a listed target. Any other value runs selectWholesaleType.
     */
    public final int selector;
    public final c_2 categoryState;

    public CategoryActionThunk(c_2 categoryState, int selector) {
        this.selector = selector;
        this.categoryState = categoryState;
    }

    @Override
    public final Object invoke() {
        // Case 2 and the default call the same class and differ only in which request type they
        // select.
        switch (this.selector) {
            case 0:
                return CategoryComponentsKt.onRootClick(this.categoryState);
            case 1:
                return CategoryComponentsKt.clearSearch(this.categoryState);
            case 2:
                return CreateRequestScreenKt.selectNormalType(this.categoryState);
            default:
                return CreateRequestScreenKt.selectWholesaleType(this.categoryState);
        }
    }
}
