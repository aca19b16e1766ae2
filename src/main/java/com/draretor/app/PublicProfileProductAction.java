/*
 * One-argument handler for the public profile screen. It shares a context, a view model and a
 * state object across two uses: a product click and an action result.
 */
package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.Product;

public final class PublicProfileProductAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    public final PublicProfileViewModel viewModel;
    public final androidx.compose.runtime.MutableState callback;

    /**
     * Putting the view model first gives kind 0, so invoke expects a Product.
     */
    public PublicProfileProductAction(PublicProfileViewModel publicProfileViewModel, Context context, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 0;
        this.viewModel = publicProfileViewModel;
        this.context = context;
        this.callback = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return PublicProfileScreenKt.onProductClick(this.viewModel, this.context, this.callback, (Product) value);
            default:
                // Kind 1 expects a non-null Boolean; null throws NullPointerException on unboxing.
                return PublicProfileScreenKt.onActionResult(this.context, this.viewModel, this.callback, ((Boolean) value).booleanValue());
        }
    }

    /**
     * Putting the context first gives kind 1. The parameter order alone selects the kind, so
     * swapping the first two arguments changes the behaviour.
     */
    public PublicProfileProductAction(Context context, PublicProfileViewModel publicProfileViewModel, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.context = context;
        this.viewModel = publicProfileViewModel;
        this.callback = mutableState;
    }
}
