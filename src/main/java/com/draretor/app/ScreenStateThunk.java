package com.draretor.app;

import K2.Function0;

// No-argument action on a captured state holder; kind selects the action.
public final class ScreenStateThunk implements Function0 {
    public final int kind;

    public final O.e0_2 state;

    /**
     * kind comes first in this constructor but last in the host-based thunks, so positional calls
     * must not be copied between them.
     */
    public ScreenStateThunk(int kind, O.e0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Every case receives the same captured state holder and returns the helper's result. Kind
        // numbers are fixed by the callers that construct this class, so renumbering a case
        // changes which action existing call sites run. Any unlisted kind, negatives included,
        // runs the search screen's location sheet helper.
        return switch (kind) {
        case 0 -> WalletScreenKt$WalletScreen$3.showWithdrawDialog(state);

        case 1 -> WalletScreenKt$WalletScreen$3.dismissChargeDialog(state);

        case 2 -> WalletScreenKt$WalletScreen$3.dismissWithdrawDialog(state);

        case 3 -> AdBannerScreenKt.hideImagePicker(state);

        case 4 -> ChatScreenKt.hideRatingDialog(state);

        case 5 -> ChatScreenKt.dismissNegotiationDialog(state);

        case 6 -> ChatScreenKt.hideConfirmDialog(state);

        case 7 -> ChatScreenKt.hideOfferDialog(state);

        case 8 -> CreateRequestScreenKt.hideCategorySheet(state);

        case 9 -> CreateRequestScreenKt.hideCitySheet(state);

        case 10 -> CreateRequestScreenKt.hideProvinceSheet(state);

        case 11 -> MainActivityKt.dismissBusinessStory(state);

        case 12 -> MainActivityKt.dismissCategorySheet(state);

        case 13 -> MainActivityKt.dismissLocationSheet(state);

        case 14 -> MyOffersScreenKt.dismissDeleteDialog(state);

        case 15 -> MyRequestsScreenKt.clearManageDialogFlag(state);

        case 16 -> MyRequestsScreenKt.dismissRequestSelection(state);

        case 17 -> MyRequestsScreenKt.clearRequestSelectionForDelete(state);

        case 18 -> OrderHistoryScreenKt.resetOrderToDelete(state);

        case 19 -> ProductDetailScreenKt.dismissImageZoom(state);

        case 20 -> PublicProfileScreenKt.dismissProposalDialog(state);

        case 21 -> PublicProfileScreenKt.dismissOfferDialog(state);

        case 22 -> PublicProfileScreenKt.dismissRatingDialog(state);

        case 23 -> PublicProfileScreenKt.dismissConfirmDialog(state);

        case 24 -> PublicProfileScreenKt.hideMultiProductDialog(state);

        case 25 -> RequestComponentsKt.openHelpPopup(state);

        case 26 -> RequestComponentsKt.closeHelpPopup(state);

        case 27 -> RequestDetailScreenKt.dismissProposalSheet(state);

        case 28 -> RequestDetailScreenKt.clearSelectedImage(state);

        default -> SearchScreenKt.dismissLocationSheet(state);
        };
    }
}
