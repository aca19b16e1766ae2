/*
 * Performs one action on a captured MutableState when called with no arguments, with kind choosing
 * among dialog, sheet, popup and selection helpers from several screens. Kinds 3, 12, 13, 14, 20
 * to 24 and every value outside 0 to 28 call AuthScreensKt.lowerFlag. Those cases, like 25, 26 and
 * 28, return the helper's result directly, while the rest drop it and return kotlin.Unit.INSTANCE.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;

// No-argument action on a captured state holder; kind selects the action.
public final class ScreenStateThunk implements Function0 {
    public final int kind;

    /**
     * The single holder every case acts on. The field is a raw MutableState, so a holder whose
     * value does not suit the chosen helper is not caught when the thunk is built.
     */
    public final androidx.compose.runtime.MutableState state;

    public ScreenStateThunk(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
        case 0 -> {
            WalletScreenKt.showWithdrawDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 1 -> {
            WalletScreenKt.dismissChargeDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 2 -> {
            WalletScreenKt.dismissWithdrawDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 3 -> AuthScreensKt.lowerFlag(state); // the banner form's image-picker flag, lowered as every such flag is

        case 4 -> {
            ChatScreenKt.hideRatingDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 5 -> {
            ChatScreenKt.dismissNegotiationDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 6 -> {
            ChatScreenKt.hideConfirmDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 7 -> {
            ChatScreenKt.hideOfferDialog(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 8 -> {
            CreateRequestScreenKt.hideCategorySheet(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 9 -> {
            CreateRequestScreenKt.hideCitySheet(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 10 -> {
            CreateRequestScreenKt.hideProvinceSheet(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 11 -> {
            MainActivityKt.dismissBusinessStory(state);
            yield kotlin.Unit.INSTANCE;
        }

        // Kinds 12, 13 and 14 run identical code and differ only in the state instance they
        // capture.
        case 12 -> AuthScreensKt.lowerFlag(state);

        case 13 -> AuthScreensKt.lowerFlag(state);

        case 14 -> AuthScreensKt.lowerFlag(state);

        case 15 -> {
            MyRequestsScreenKt.clearManageDialogFlag(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 16 -> {
            MyRequestsScreenKt.dismissRequestSelection(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 17 -> {
            MyRequestsScreenKt.clearRequestSelectionForDelete(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 18 -> {
            OrderHistoryScreenKt.resetOrderToDelete(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 19 -> {
            ProductDetailScreenKt.dismissImageZoom(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 20 -> AuthScreensKt.lowerFlag(state);

        case 21 -> AuthScreensKt.lowerFlag(state);

        case 22 -> AuthScreensKt.lowerFlag(state);

        case 23 -> AuthScreensKt.lowerFlag(state);

        case 24 -> AuthScreensKt.lowerFlag(state);

        // Kinds 25 and 26 open and close the help popup through separate instances, so both must
        // capture the same holder for the close to undo the open.
        case 25 -> RequestComponentsKt.openHelpPopup(state);

        case 26 -> RequestComponentsKt.closeHelpPopup(state);

        case 27 -> {
            RequestDetailScreenKt.dismissProposalSheet(state);
            yield kotlin.Unit.INSTANCE;
        }

        case 28 -> OfferDetailScreenKt.clearSelectedImage(state);

        // Any kind outside 0 to 28, negatives included, runs lowerFlag on the captured state
        // rather than throwing.
        default -> AuthScreensKt.lowerFlag(state);
        };
    }
}
