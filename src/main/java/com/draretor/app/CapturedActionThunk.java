package com.draretor.app;

import android.content.Context;

import com.draretor.app.data.model.Product;

import K2.a;
import K2.c_2;
import K2.e_2;
import O.Y0_2;
import O.c0_2;
import O.e0_2;
import x1.A_2;
import Y.u_2;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the three captured values.  The selector picks
 * which class and method the call goes to.
 */
public final class CapturedActionThunk implements a {
    public final int selector;
    public final Object captureE;
    public final Object captureF;
    /**
     * The types of E, F and G vary with the selector and are checked only by the casts in invoke.
     */
    public final Object captureG;

    public CapturedActionThunk(Object captureE, Object captureF, Object captureG, int selector) {
        this.selector = selector;
        this.captureE = captureE;
        this.captureF = captureF;
        this.captureG = captureG;
    }

    @Override
    public final Object invoke() {
        // Every target receives the captures in the order E, F, G, and only their types differ
        // from case to case. Any value outside 0 to 9 runs upgradePlan.
        switch (this.selector) {
            case 0:
                {
                    Y0_2 sheetState = (Y0_2)this.captureG;
                    return CategoryComponentsKt.navigateBackOrDismiss((a)this.captureE, (CategoryViewModel)this.captureF, sheetState);
                }
            case 1:
                {
                    A_2 nav = (A_2)this.captureG;
                    return CreateRequestScreenKt$CreateRequestScreen$3.submitRequest((MarketplaceViewModel)this.captureE, (UserProfile)this.captureF, nav);
                }
            case 2:
                {
                    e0_2 senderCallback = (e0_2)this.captureG;
                    return MyOffersScreenKt.deleteOfferAndReset((MarketplaceViewModel)this.captureE, (e0_2)this.captureF, senderCallback);
                }
            case 3:
                {
                    e0_2 capturedFlag = (e0_2)this.captureG;
                    return MyRequestsScreenKt$ManageRequestDialog$2.deleteConfirmAction((c_2)this.captureE, (DraretorRequest)this.captureF, capturedFlag);
                }
            case 4:
                {
                    A_2 capturedController = (A_2)this.captureG;
                    return NotificationDetailScreenKt$NotificationDetailScreen$1$2.deleteNotificationAndGoBack((MarketplaceViewModel)this.captureE, (String)this.captureF, capturedController);
                }
            case 5:
                {
                    Context capturedContext = (Context)this.captureG;
                    return OrderHistoryScreenKt$OrderHistoryScreen$3.deleteSelectedOrder((OrderViewModel)this.captureE, (e0_2)this.captureF, capturedContext);
                }
            case 6:
                {
                    e0_2 stateRef = (e0_2)this.captureG;
                    return OrderScreenKt$OrderScreen$3$1$3$1$5.saveNewAddress((AuthViewModel)this.captureE, (e0_2)this.captureF, stateRef);
                }
            case 7:
                {
                    c0_2 submissionState = (c0_2)this.captureG;
                    return ProductDetailScreenKt$ProductRatingSection$1.submitRating((e_2)this.captureE, (u_2)this.captureF, submissionState);
                }
            case 8:
                // Y2.c_2 is written in full because the import already binds the simple name c_2
                // to K2.c_2.
                return ProfileScreenKt.onLogoutClick((Y2.c_2)this.captureE, (e0_2)this.captureF, (AuthViewModel)this.captureG);
            case 9:
                {
                    e0_2 capturedState = (e0_2)this.captureG;
                    return PublicProfileScreenKt.invokeDeleteAction((c_2)this.captureE, (Product)this.captureF, capturedState);
                }
            default:
                {
                    A_2 actionState = (A_2)this.captureG;
                    return SubscriptionScreenKt$SubscriptionScreen$2.upgradePlan((AuthViewModel)this.captureE, (e0_2)this.captureF, actionState);
                }
        }
    }
}
