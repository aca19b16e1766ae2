package com.draretor.app;

import K2.Function0;

// No-argument navigation action on a captured host; kind selects the action.
public final class HostedScreenThunk implements Function0 {
    public final int kind;

    public final x1.A_2 host;

    /**
     * The host is captured once; every invocation acts on that same instance.
     */
    public HostedScreenThunk(x1.A_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 28 each map to one helper; any other value, negatives included, runs the
        // product detail back action, so a wrong kind navigates instead of failing. Kinds 21 and
        // 22 are separate entries calling different helpers of the notification settings screen,
        // so merging them changes which helper runs.
        return switch (kind) {
        case 0 -> AboutScreenKt$AboutScreen$1.navigateBack(host);

        case 1 -> AdBannerScreenKt$AdBannerScreen$6$1.navigateBack(host);

        case 2 -> BusinessInsightsScreenKt.navigateBack(host);

        case 3 -> VerificationScreenKt.navigateBack(host);

        case 4 -> FollowedProducersScreenKt.navigateBack(host);

        case 5 -> FollowersScreenKt.navigateBack(host);

        case 6 -> MainActivityKt.openSearch(host);

        case 7 -> MainActivityKt.openMyRequests(host);

        case 8 -> MainActivityKt.openAdBanners(host);

        case 9 -> ManageCatalogsScreenKt$ManageCatalogsScreen$1.popBackStack(host);

        case 10 -> ManufacturersScreenKt.navigateBack(host);

        case 11 -> MultiProductProposalBuilderScreenKt.navigateUpFromProposalBuilder(host);

        case 12 -> MyOffersScreenKt.navigateBackFromMyOffers(host);

        case 13 -> MyProductsScreenKt$MyProductsScreen$2.navigateBack(host);

        case 14 -> MyProductsScreenKt$MyProductsScreen$3.navigateToAddProduct(host);

        case 15 -> MyProductsScreenKt$MyProductsScreen$4$1$1.navigateToManageCatalogs(host);

        case 16 -> MyRequestsScreenKt$MyRequestsScreen$6.popBackStackAction(host);

        case 17 -> MyRequestsScreenKt$MyRequestsScreen$7.navigateToCreateRequest(host);

        case 18 -> NegotiationScreenKt.popBackFromNegotiation(host);

        case 19 -> NotificationDetailScreenKt$NotificationDetailScreen$1$1.navigateBack(host);

        case 20 -> NotificationScreenKt$NotificationScreen$2.navigateBack(host);

        case 21 -> NotificationSettingsScreenKt$NotificationSettingsScreen$1$1.navigateBack(host);

        case 22 -> NotificationSettingsScreenKt$NotificationSettingsScreen$2.navigateBack(host);

        case 23 -> OfferDetailScreenKt.onOfferDetailBackClick(host);

        case 24 -> OffersScreenKt.onOffersBackClick(host);

        case 25 -> OrderHistoryScreenKt$OrderHistoryScreen$5.navigateBack(host);

        case 26 -> OrderScreenKt$OrderScreen$2.navigateUp(host);

        case 27 -> PaymentsScreenKt$PaymentsScreen$2$1.navigateBack(host);

        case 28 -> ProductBasedOrderScreenKt$ProductBasedOrderScreen$1$1.navigateBackOrDeepLink(host);

        default -> ProductDetailScreenKt$ProductDetailScreen$2.navigateBack(host);
        };
    }
}
