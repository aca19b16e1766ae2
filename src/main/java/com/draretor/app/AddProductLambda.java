/*
 * Captures every value and callback of the add-product form so Compose can run the form again with
 * the same inputs. Calling invoke with a Composer and an Integer forwards all captured values, in
 * a fixed order, to productFormContent and returns its result.
 */
package com.draretor.app;

import java.util.List;

public final class AddProductLambda implements kotlin.jvm.functions.Function2 {
    /**
     * changed and defaults are fixed when the lambda is built and passed unchanged on each call;
     * only the second invoke argument varies between calls.
     */
    public final int changed;
    public final int defaults;
    public final Long price;
    public final kotlin.jvm.functions.Function1 onPriceChange;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final String title;
    public final kotlin.jvm.functions.Function1 onTitleChange;
    public final String description;
    public final kotlin.jvm.functions.Function1 onDescriptionChange;
    public final String category;
    public final kotlin.jvm.functions.Function1 onCategoryChange;
    public final String brand;
    public final kotlin.jvm.functions.Function1 onBrandChange;
    public final List images;

    public AddProductLambda(String title, kotlin.jvm.functions.Function1 onTitleChange, String description, kotlin.jvm.functions.Function1 onDescriptionChange, String category, kotlin.jvm.functions.Function1 onCategoryChange, String brand, kotlin.jvm.functions.Function1 onBrandChange, List images, Long price, kotlin.jvm.functions.Function1 onPriceChange, kotlin.jvm.functions.Function0 onSubmit, int changed, int defaults) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.description = description;
        this.onDescriptionChange = onDescriptionChange;
        this.category = category;
        this.onCategoryChange = onCategoryChange;
        this.brand = brand;
        this.onBrandChange = onBrandChange;
        this.images = images;
        this.price = price;
        this.onPriceChange = onPriceChange;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The second argument must be a boxed Integer: another type throws ClassCastException, and
        // null throws NullPointerException when unboxed. Arguments must stay in
        // productFormContent's parameter order, with images and price placed between the brand
        // pair and onPriceChange.
        return AddProductScreenKt.productFormContent(this.title, this.onTitleChange, this.description, this.onDescriptionChange, this.category, this.onCategoryChange, this.brand, this.onBrandChange, this.images, this.price, this.onPriceChange, this.onSubmit, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
