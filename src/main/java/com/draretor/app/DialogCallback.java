/*
 * Keeps three untyped captured values (subject, companion, extra) and an int selector. On each
 * one-argument call it casts them to the parameter types of one of eleven handlers. What each
 * field holds, and which parameter slot it fills, varies by selector, so a constructor call must
 * match the case it targets. Most cases build LazyListScope content; the rest react to a Boolean,
 * a Map or a DraretorRequest.
 */
package com.draretor.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

// Single-argument callback that dispatches on selector to list builders and result handlers.
public final class DialogCallback implements Function1 {

    /**
     * The type of subject depends on selector: for example a SnapshotStateList in case 0, a
     * CoroutineScope in case 8, and a MarketplaceViewModel in case 9 and the default.
     */
    public final Object subject;
    public final Object companion;
    /**
     * Depending on selector, extra holds a State, a launcher, a MarketplaceViewModel, a Function1,
     * a NavHostController, a Context or a MutableIntState. Cases 2, 7, 9 and the default pass it
     * before companion.
     */
    public final Object extra;
    public final int selector;

    /**
     * Always selector 6. Here subject and companion are both MutableState and extra is MutableIntState. Note that
     * extra comes first and subject last.
     */
    public DialogCallback(androidx.compose.runtime.MutableIntState extra, androidx.compose.runtime.MutableState companion, androidx.compose.runtime.MutableState subject) {
        this.selector = 6;
        this.companion = companion;
        this.subject = subject;
        this.extra = extra;
    }

    @Override public Object invoke(Object arg) {
        final int sel = selector;
        // Because this is a switch on an int, a selector missing from the case list falls to
        // default rather than raising an exception.
        switch (sel) {
            case 0: {
                return CategoryComponentsKt.buildOccupationItems(
                    (androidx.compose.runtime.snapshots.SnapshotStateList) this.subject, (androidx.compose.runtime.MutableState) this.companion, (androidx.compose.runtime.State) this.extra, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 1: {
                return CreateRequestScreenKt.buildLazyRow((List) this.subject, (Function1) this.companion, (androidx.activity.compose.ManagedActivityResultLauncher) this.extra, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 2: {
                return MultiProductProposalBuilderScreenKt.populateLazyColumn((androidx.compose.runtime.snapshots.SnapshotStateList) this.subject, (MarketplaceViewModel) this.extra, (androidx.compose.runtime.MutableState) this.companion, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 3: {
                return MultiProductProposalBuilderScreenKt.buildItemEditorRows((SelectedItem) this.subject, (Function1) this.companion, (androidx.activity.compose.ManagedActivityResultLauncher) this.extra, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 4: {
                return NegotiationScreenKt.buildNegotiationList((DraretorOffer) this.subject, (String) this.companion, (MarketplaceViewModel) this.extra, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 5: {
                return AddProductScreenKt.basicInfoItems((List) this.subject, (Long) this.companion, (Function1) this.extra, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 6: {
                // A null or non-Boolean arg throws before onCameraResult runs. The call passes
                // companion, subject, extra in that order, which differs from the constructor's
                // parameter order.
                final boolean r = (Boolean) arg;
                return AddProductScreenKt.onCameraResult((androidx.compose.runtime.MutableState) this.companion, (androidx.compose.runtime.MutableState) this.subject, (androidx.compose.runtime.MutableIntState) this.extra, r);
            }
            case 7: {
                return MainActivityKt.buildStoryRow((ArrayList) this.subject, (androidx.navigation.NavHostController) this.extra, (androidx.compose.runtime.MutableState) this.companion, (androidx.compose.foundation.lazy.LazyListScope) arg);
            }
            case 8: {
                // Here arg is a Map. Case 9 and the default take a DraretorRequest, and the
                // remaining cases take a LazyListScope.
                return MainActivityKt.onLocationPermissionResult((kotlinx.coroutines.CoroutineScope) this.subject, (LocationManager) this.companion, (MarketplaceViewModel) this.extra, (Map) arg);
            }
            case 9: {
                return MyRequestsScreenKt.onEditRequestClick((MarketplaceViewModel) this.subject, (androidx.navigation.NavHostController) this.extra, (androidx.compose.runtime.MutableState) this.companion, (DraretorRequest) arg);
            }
            // Every selector above 9 and every negative selector reaches the delete handler. It
            // uses the same field layout as case 9 but with a Context in extra.
            default: {
                return MyRequestsScreenKt.onDeleteRequestConfirmed((MarketplaceViewModel) this.subject, (Context) this.extra, (androidx.compose.runtime.MutableState) this.companion, (DraretorRequest) arg);
            }
        }
    }

    /**
     * Takes companion typed as MutableState, the type that cases 0, 2, 6, 7, 9 and the default
     * cast it to. Here extra comes before companion in the parameter list.
     */
    public DialogCallback(Object subject, Object extra, androidx.compose.runtime.MutableState companion, int selector) {
        this.selector = selector;
        this.subject = subject;
        this.extra = extra;
        this.companion = companion;
    }

    /**
     * This fully untyped form follows the field order subject, companion, extra. It suits cases
     * such as 1, 3, 4 and 5, whose companion is a Function1, String or Long rather than a
     * MutableState.
     */
    public DialogCallback(Object subject, Object companion, Object extra, int selector) {
        this.selector = selector;
        this.subject = subject;
        this.companion = companion;
        this.extra = extra;
    }
}
