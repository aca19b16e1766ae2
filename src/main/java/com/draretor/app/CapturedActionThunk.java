/*
 * Holds three captured values and a selector, and when invoked with no arguments forwards the
 * captures to one of eleven static screen functions, returning whatever that function returns. The
 * caller fixes both the selector and the capture types at construction, and nothing checks them
 * until invoke casts each value for the chosen case. For example, a thunk built with a
 * MarketplaceViewModel, the String "n1", a NavHostController and selector 4 calls
 * deleteNotificationAndGoBack with those three values in that order.
 */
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
    /**
     * Fixed at construction and read on every invoke, so one instance always runs the same target.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    /**
     * The types of first, second and third vary with the selector and are checked only by the casts in invoke.
     */
    public final Object third;

    /**
     * The selector comes last in the parameters even though it is the first field assigned; the
     * captures are passed in field order.
     */
    public CapturedActionThunk(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Every target receives the captures in the order first, second, third, and only their types differ
        // from case to case. Any value outside 0 to 9 runs upgradePlan.
        switch (this.selector) {
            case 0:
                {
                    // third is cast into a local before first and second are cast in the call, so
                    // if several captures have the wrong type, the exception comes from the cast
                    // of third.
                    State sheetState = (State)this.third;
                    return CategoryComponentsKt.navigateBackOrDismiss((Function0)this.first, (CategoryViewModel)this.second, sheetState);
                }
            case 1:
                {
                    NavHostController nav = (NavHostController)this.third;
                    return CreateRequestScreenKt.submitRequest((MarketplaceViewModel)this.first, (UserProfile)this.second, nav);
                }
            case 2:
                {
                    MutableState showDeleteDialog = (MutableState)this.third;
                    return MyOffersScreenKt.deleteOfferAndReset((MarketplaceViewModel)this.first, (MutableState)this.second, showDeleteDialog);
                }
            case 3:
                {
                    MutableState capturedFlag = (MutableState)this.third;
                    return MyRequestsScreenKt.deleteConfirmAction((Function1)this.first, (DraretorRequest)this.second, capturedFlag);
                }
            case 4:
                {
                    NavHostController capturedController = (NavHostController)this.third;
                    return NotificationDetailScreenKt.deleteNotificationAndGoBack((MarketplaceViewModel)this.first, (String)this.second, capturedController);
                }
            case 5:
                {
                    Context capturedContext = (Context)this.third;
                    return OrderHistoryScreenKt.deleteSelectedOrder((OrderViewModel)this.first, (MutableState)this.second, capturedContext);
                }
            case 6:
                {
                    MutableState stateRef = (MutableState)this.third;
                    return OrderScreenKt.saveNewAddress((AuthViewModel)this.first, (MutableState)this.second, stateRef);
                }
            case 7:
                {
                    MutableIntState stars = (MutableIntState)this.third;
                    return ProductDetailScreenKt.submitRating((Function2)this.first, (SnapshotStateList)this.second, stars);
                }
            case 8:
                // Unlike the other cases, third holds a view model and first a CoroutineScope, so
                // third is not a state or controller here.
                return ProfileScreenKt.onLogoutClick((CoroutineScope)this.first, (MutableState)this.second, (AuthViewModel)this.third);
            case 9:
                {
                    MutableState capturedState = (MutableState)this.third;
                    return PublicProfileScreenKt.invokeDeleteAction((Function1)this.first, (Product)this.second, capturedState);
                }
            default:
                {
                    // Negative selectors and any from 10 up land here; they fail only if the
                    // captures do not cast to AuthViewModel, MutableState and NavHostController.
                    NavHostController navController = (NavHostController)this.third;
                    return SubscriptionScreenKt.upgradePlan((AuthViewModel)this.first, (MutableState)this.second, navController);
                }
        }
    }
}
