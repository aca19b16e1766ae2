/*
 * Runs one navigation helper on the stored NavHostController when called with no arguments, and
 * the kind given at construction decides which helper runs. Cases that use NavigationKt.popBack or
 * NavigationKt.navigateUpFrom return that helper's result directly, as kinds 14, 15 and 17 do. For
 * the other screen-specific helpers, any result is not passed on, and the case yields
 * kotlin.Unit.INSTANCE so invoke still returns a value.
 */
package com.draretor.app;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

// No-argument navigation action on a captured host; kind selects the action.
public final class HostedScreenThunk implements Function0 {
    public final int kind;

    public final NavHostController host;

    public HostedScreenThunk(NavHostController host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 28 each map to one helper; any other value, negatives included, runs the
        // product detail back action, so a wrong kind navigates instead of failing. Kinds 21 and
        // 22 are the notification settings screen's top-bar back and its save button; both go back.
        return switch (kind) {
        // Kinds 0, 1, 3, 9, 10, 13, 19, 21 and 22, plus the default, all run the same popBack
        // call, so a change to popBack affects each of them.
        case 0 -> NavigationKt.popBack(host);

        case 1 -> NavigationKt.popBack(host);

        // Kinds 2, 4, 5, 26 and 28 share navigateUpFrom rather than popBack.
        case 2 -> NavigationKt.navigateUpFrom(host);

        case 3 -> NavigationKt.popBack(host);

        case 4 -> NavigationKt.navigateUpFrom(host);

        case 5 -> NavigationKt.navigateUpFrom(host);

        case 6 -> {
            // Nothing from openSearch is returned. The block yields Unit, as the Function0
            // contract needs a return value.
            MainActivityKt.openSearch(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 7 -> {
            MainActivityKt.openMyRequests(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 8 -> {
            MainActivityKt.openAdBanners(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 9 -> NavigationKt.popBack(host);

        case 10 -> NavigationKt.popBack(host);

        case 11 -> {
            MultiProductProposalBuilderScreenKt.navigateUpFromProposalBuilder(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 12 -> {
            MyOffersScreenKt.navigateBackFromMyOffers(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 13 -> NavigationKt.popBack(host);

        // These two navigate forward rather than back, and like kind 17 their result is returned
        // as is.
        case 14 -> MyProductsScreenKt.navigateToAddProduct(host);

        case 15 -> MyProductsScreenKt.navigateToManageCatalogs(host);

        case 16 -> {
            MyRequestsScreenKt.popBackStackAction(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 17 -> MyRequestsScreenContentKt.navigateToCreateRequest(host);

        case 18 -> {
            NegotiationScreenKt.popBackFromNegotiation(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 19 -> NavigationKt.popBack(host);

        case 20 -> {
            NotificationScreenContent.Companion.navigateBack(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 21 -> NavigationKt.popBack(host);

        case 22 -> NavigationKt.popBack(host);

        case 23 -> {
            OfferDetailScreenKt.onOfferDetailBackClick(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 24 -> {
            OffersScreenKt.onOffersBackClick(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 25 -> {
            OrderHistoryScreenKt.navigateBackFromOrderHistory(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 26 -> NavigationKt.navigateUpFrom(host);

        case 27 -> {
            PaymentsScreenKt.navigateBackFromPayments(host);
            yield kotlin.Unit.INSTANCE;
        }

        case 28 -> NavigationKt.navigateUpFrom(host);

        default -> NavigationKt.popBack(host);
        };
    }
}
