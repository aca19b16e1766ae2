/*
 * Captures a request and a NavHostController and, when invoked, calls one of three navigation
 * helpers chosen by kind.
 */
package com.draretor.app;

// Runs one of several request-related callbacks, chosen by kind.
public final class RequestDetailInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DraretorRequest request;
    public final androidx.navigation.NavHostController navController;

    /**
     * The two-argument constructor always produces kind 1, which opens the owner's profile.
     */
    public RequestDetailInvoker(DraretorRequest draretorRequest, androidx.navigation.NavHostController navController) {
        this.kind = 1;
        this.request = draretorRequest;
        this.navController = navController;
    }

    /**
     * Takes the controller first and an explicit kind, so callers pick kind 0 or the default
     * branch with this form.
     */
    public RequestDetailInvoker(androidx.navigation.NavHostController navController, DraretorRequest draretorRequest, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.request = draretorRequest;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.navigation.NavHostController navController = this.navController;
        DraretorRequest draretorRequest = this.request;
        switch (kind) {
            case 0:
                return OfferDetailScreenKt.openRequestDetail(draretorRequest, navController);
            case 1:
                return RequestDetailScreenKt.openOwnerProfile(draretorRequest, navController);
            // Kind 2 and any value other than 0 or 1 go to navigateFromRequest.
            default:
                return RequestDetailScreenKt.navigateFromRequest(draretorRequest, navController);
        }
    }
}
