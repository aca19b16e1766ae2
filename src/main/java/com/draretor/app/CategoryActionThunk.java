package com.draretor.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured callback.  The selector picks which
 * class and method the call goes to.
 */
public final class CategoryActionThunk implements Function0 {
    /**
     * Values 0 to 2 pick a listed target. Any other value runs selectWholesaleType.
     */
    public final int selector;
    public final Function1 callback;

    public CategoryActionThunk(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Case 2 and the default call the same class and differ only in which request type they
        // select.
        switch (this.selector) {
            case 0:
                return CategoryComponentsKt.onRootClick(this.callback);
            case 1:
                return CategoryComponentsKt.clearSearch(this.callback);
            case 2:
                return CreateRequestScreenKt.selectNormalType(this.callback);
            default:
                return CreateRequestScreenKt.selectWholesaleType(this.callback);
        }
    }
}
