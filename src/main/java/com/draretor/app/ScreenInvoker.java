/*
 * Turns one captured MutableState into a no-argument callback. On invoke it hands that state to
 * the function picked by kind, which has 29 numbered cases plus a default. Several kinds share a
 * callee: lowerFlag serves kinds 1, 5, 6, 14, 15, 19 and 28, and raiseFlag serves 16, 17, 18, 27
 * and the default. Only kinds 23 to 26 pass a second, fixed argument with the state.
 */
package com.draretor.app;

// Function references used by the screen composables.
public final class ScreenInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * The only captured value; every branch passes it as the callee's first argument.
     */
    public final androidx.compose.runtime.MutableState source;
    public final int kind;

    public ScreenInvoker(int kind, androidx.compose.runtime.MutableState source) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) { // Dispatch based on the captured kind id.
            case 0: {
                return OrderScreenKt.onDismissCancelConfirm(source);
            }
            case 1: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 2: {
                return ProductDetailScreenKt.dismissReportDialog(source);
            }
            case 3: {
                return ProductDetailScreenKt.dismissOrderDialog(source);
            }
            case 4: {
                return ProductDetailScreenKt.dismissReportDialogOnSubmit(source);
            }
            case 5: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 6: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 7: {
                return PublicProfileScreenKt.dismissDeleteConfirm(source);
            }
            case 8: {
                return PublicProfileScreenKt.openDeleteConfirm(source);
            }
            case 9: {
                return PublicProfileScreenKt.hideProposalGuide(source);
            }
            case 10: {
                return RecentVisitsScreenKt.openDeleteDialog(source);
            }
            // Kinds 11 and 12, like 14 and 15, were two lambdas of one screen that do the same work,
            // so they call the same member.
            case 11: {
                return RecentVisitsScreenKt.closeDeleteDialog(source);
            }
            case 12: {
                return RecentVisitsScreenKt.closeDeleteDialog(source);
            }
            case 13: {
                return RequestComponentsKt.closeHelpPopup(source);
            }
            case 14: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 15: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 16: {
                return AuthScreensKt.raiseFlag(source);
            }
            case 17: {
                return AuthScreensKt.raiseFlag(source);
            }
            case 18: {
                return AuthScreensKt.raiseFlag(source);
            }
            case 19: {
                return AuthScreensKt.lowerFlag(source);
            }
            case 20: {
                return SubscriptionScreenKt.selectBronze(source);
            }
            case 21: {
                return SubscriptionScreenKt.selectSilver(source);
            }
            case 22: {
                return SubscriptionScreenKt.selectGold(source);
            }
            case 23: {
                // The one branch that passes a string constant along with the state.
                return com.draretor.app.ui.DraretorDesignSystemKt.updateComment(source, "");
            }
            case 24: {
                // Kinds 24 to 26 each pass a fixed TicketDepartment; no kind selects SALES.
                return TicketsScreenKt.selectDepartment(source, TicketDepartment.GENERAL);
            }
            case 25: {
                return TicketsScreenKt.selectDepartment(source, TicketDepartment.TECHNICAL);
            }
            case 26: {
                return TicketsScreenKt.selectDepartment(source, TicketDepartment.BILLING);
            }
            case 27: {
                return AuthScreensKt.raiseFlag(source);
            }
            case 28: {
                return AuthScreensKt.lowerFlag(source);
            }
            // Reached by 29 and above and by any negative kind, all of which call raiseFlag.
            default: {
                return AuthScreensKt.raiseFlag(source);
            }
        }
    }
}
