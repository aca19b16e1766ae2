package com.draretor.app;

import K2.c_2;

/**
 * Generated one-argument callback that passes its argument,
 * with the captured model, to the static lambda body picked
 * by the selector.
 */
public final class CategorySelectionHandler implements c_2 {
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
                return CategoryComponentsKt$ModernCategorySheet$1.updateSearchQuery(this.model, (String)arg0);
            default:
                {
                    int index = (Integer)arg0;
                    return CategoryComponentsKt$ModernCategorySheet$1.navigateToStackEntry(this.model, index);
                }
        }
    }
}
