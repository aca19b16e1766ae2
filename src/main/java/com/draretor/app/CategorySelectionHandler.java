package com.draretor.app;

import kotlin.jvm.functions.Function1;

/**
 * Generated one-argument callback that passes its argument,
 * with the captured model, to the static lambda body picked
 * by the selector.
 */
public final class CategorySelectionHandler implements Function1 {
    public final int selector;
    public final CategoryViewModel model;

    public CategorySelectionHandler(CategoryViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Selector 0 expects a String query. Any other value expects an Integer index, and a null
        // index throws NullPointerException on unboxing.
        switch (this.selector) {
            case 0:
                return CategoryComponentsKt.updateSearchQuery(this.model, (String)arg0);
            default:
                {
                    int index = (Integer)arg0;
                    return CategoryComponentsKt.navigateToStackEntry(this.model, index);
                }
        }
    }
}
