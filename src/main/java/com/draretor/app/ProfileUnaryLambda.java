package com.draretor.app;

/**
 * Kind 0 builds the manufacturer list and any other kind builds the sellers list. scope must be a
 * t.t_2 or the cast throws.
 */
public final class ProfileUnaryLambda implements K2.Function1 {
    public final int kind;
    public final PublicProfileViewModel viewModel;
    public final x1.A_2 navController;

    public ProfileUnaryLambda(PublicProfileViewModel publicProfileViewModel, x1.A_2 navController, int kind) {
        this.kind = kind;
        this.viewModel = publicProfileViewModel;
        this.navController = navController;
    }

    @Override // K2.Function1
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return ManufacturersScreenKt.buildManufacturerList(this.viewModel, this.navController, (t.t_2) scope);
            default:
                return SellersScreenKt.buildSellersList(this.viewModel, this.navController, (t.t_2) scope);
        }
    }
}
