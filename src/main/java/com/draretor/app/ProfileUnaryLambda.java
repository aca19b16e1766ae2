/*
 * Fills a lazy list scope with profile entries, using the public profile view model and the
 * navigation controller captured at construction.
 */
package com.draretor.app;

public final class ProfileUnaryLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PublicProfileViewModel viewModel;
    public final androidx.navigation.NavHostController navController;

    public ProfileUnaryLambda(PublicProfileViewModel publicProfileViewModel, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.viewModel = publicProfileViewModel;
        this.navController = navController;
    }

    @Override // K2.Function1
    public final Object invoke(Object scope) {
        // Kind 0 builds the manufacturer list and any other kind builds the sellers list. The
        // argument must be a LazyListScope, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ManufacturersScreenKt.buildManufacturerList(this.viewModel, this.navController, (androidx.compose.foundation.lazy.LazyListScope) scope);
            default:
                return SellersScreenKt.buildSellersList(this.viewModel, this.navController, (androidx.compose.foundation.lazy.LazyListScope) scope);
        }
    }
}
