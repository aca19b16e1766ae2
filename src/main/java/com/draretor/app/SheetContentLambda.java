/*
 * One-argument callback shared by eight unrelated screen functions. It holds two untyped captured
 * values whose real types depend on kind. Invoke casts both captures and the argument to the types
 * the chosen function expects, so each constructor call must pair a kind with matching first and
 * second values. A mismatch only shows up as a ClassCastException at invoke time.
 */
package com.draretor.app;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class SheetContentLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Typed per kind: a List for kinds 0 and 2, a CatalogViewModel for 1, a DraretorOffer for 3, a
     * ProposalItemData for 4, a MarketplaceViewModel for 5, a MutableState for 6 and a Context
     * otherwise.
     */
    public final Object first;
    /**
     * Typed per kind: a Function2 for 0, a MutableState for 1, 3 and 4, a MarketplaceViewModel for
     * 2, a NavHostController for 5, a MutableIntState for 6 and a PublicProfileViewModel
     * otherwise.
     */
    public final Object second;
    public final int kind;

    /**
     * Nothing is checked here; only the casts in invoke test the stored types.
     */
    public SheetContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument type varies: kind 2 takes a LazyGridScope, kind 6 a picked List, and the default an
        // android Uri. The rest take androidx.compose.foundation.lazy.LazyListScope. The default also handles any kind above 6.
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return AuthScreensKt.populateLocationItems((List) first, (kotlin.jvm.functions.Function2) second, scope);
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return ManageCatalogsScreenKt.populateCatalogList((CatalogViewModel) first, (androidx.compose.runtime.MutableState) second, scope);
            }
            case 2: {
                androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                return MyProductsScreenKt.populateProductItems((List) first, (MarketplaceViewModel) second, scope);
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return OfferDetailScreenKt.populateOfferDetails((DraretorOffer) first, (androidx.compose.runtime.MutableState) second, scope);
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return OfferDetailScreenKt.populateProposalItems((ProposalItemData) first, (androidx.compose.runtime.MutableState) second, scope);
            }
            case 5: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                return RecentVisitsScreenKt.populateRecentVisits((MarketplaceViewModel) first, (androidx.navigation.NavHostController) second, scope);
            }
            case 6: {
                List list = (List) obj;
                // Here the argument is the received list rather than a scope, and both captures
                // are state holders.
                return AddProductScreenKt.onItemsPicked((androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableIntState) second, list);
            }
            default: {
                Uri uri = (Uri) obj;
                // A null uri passes the cast unchanged; only an object that is not a Uri fails
                // here.
                return PublicProfileScreenKt.onUriPicked((Context) first, (PublicProfileViewModel) second, uri);
            }
        }
    }
}
