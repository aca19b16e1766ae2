/*
 * Holds a Category, a click action and a changed-bits int. On invoke it casts the composer,
 * unboxes the changed Integer and forwards all five values to a renderer picked by selector. The
 * captured changedBits and the call-time changed value travel as separate arguments.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.Category;

// Composable lambda that dispatches on selector to one of the category item renderers.
public final class CategoryRowLambda implements Function2 {

    public final int selector;
    public final Category category;
    public final Function0 action;
    public final int changedBits;

    public CategoryRowLambda(Category category, Function0 action, int changedBits, int selector) {
        this.selector = selector;
        this.category = category;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override public Object invoke(Object composer, Object changed) {
        final Composer c = (Composer) composer;
        // Unboxing throws NullPointerException if changed is null, and the cast throws
        // ClassCastException for a non-Integer.
        final int r = (Integer) changed;
        final int sel = selector;
        if (sel == 0) {
            return CategoryComponentsKt.callCategoryListItem(category, action, changedBits, c, r);
        }
        if (sel == 1) {
            return CategoryComponentsKt.callCategoryGridItem(category, action, changedBits, c, r);
        }
        // Selectors 2 and above, and any negative value, all route to the shortcut card.
        return CategoryComponentsKt.callCategoryShortcutCard(category, action, changedBits, c, r);
    }
}
