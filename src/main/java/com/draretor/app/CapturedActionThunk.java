package com.draretor.app;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavHostController;

import com.draretor.app.data.model.Product;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the three captured values.  The selector picks
 * which class and method the call goes to.
 */
public final class CapturedActionThunk implements Function0 {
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
                    State sheetState = (State)this.captureG;
                    return CategoryComponentsKt.navigateBackOrDismiss((Function0)this.captureE, (CategoryViewModel)this.captureF, sheetState);
                }
            case 1:
                {
                    NavHostController nav = (NavHostController)this.captureG;
                    return CreateRequestScreenKt.submitRequest((MarketplaceViewModel)this.captureE, (UserProfile)this.captureF, nav);
                }
            case 2:
                {
                    MutableState senderCallback = (MutableState)this.captureG;
                    return MyOffersScreenKt.deleteOfferAndReset((MarketplaceViewModel)this.captureE, (MutableState)this.captureF, senderCallback);
                }
            case 3:
                {
                    MutableState capturedFlag = (MutableState)this.captureG;
                    return MyRequestsScreenKt.deleteConfirmAction((Function1)this.captureE, (DraretorRequest)this.captureF, capturedFlag);
                }
            case 4:
                {
                    NavHostController capturedController = (NavHostController)this.captureG;
                    return NotificationDetailScreenKt.deleteNotificationAndGoBack((MarketplaceViewModel)this.captureE, (String)this.captureF, capturedController);
                }
            case 5:
                {
                    Context capturedContext = (Context)this.captureG;
                    return OrderHistoryScreenKt.deleteSelectedOrder((OrderViewModel)this.captureE, (MutableState)this.captureF, capturedContext);
                }
            case 6:
                {
                    MutableState stateRef = (MutableState)this.captureG;
                    return OrderScreenKt.saveNewAddress((AuthViewModel)this.captureE, (MutableState)this.captureF, stateRef);
                }
            case 7:
                {
                    MutableIntState submissionState = (MutableIntState)this.captureG;
                    return ProductDetailScreenKt.submitRating((Function2)this.captureE, (SnapshotStateList)this.captureF, submissionState);
                }
            case 8:
                return ProfileScreenKt.onLogoutClick((CoroutineScope)this.captureE, (MutableState)this.captureF, (AuthViewModel)this.captureG);
            case 9:
                {
                    MutableState capturedState = (MutableState)this.captureG;
                    return PublicProfileScreenKt.invokeDeleteAction((Function1)this.captureE, (Product)this.captureF, capturedState);
                }
            default:
                {
                    NavHostController actionState = (NavHostController)this.captureG;
                    return SubscriptionScreenKt.upgradePlan((AuthViewModel)this.captureE, (MutableState)this.captureF, actionState);
                }
        }
    }
}
