package com.draretor.app;

// Function references used by the screen composables.
public final class ScreenInvoker implements K2.a {
    /**
     * source is handed unchanged to whichever target kind selects; this class adds no logic of its
     * own.
     */
    public final O.e0_2 source;
    public final int kind;

    /**
     * Argument order is kind then source, unlike RatingSectionInvoker and SearchModelInvoker,
     * which take kind last.
     */
    public ScreenInvoker(int kind, O.e0_2 source) {
        this.kind = kind;
        this.source = source;
    }
    
    /**
     * Kind ids are positional. Callers build instances with fixed numbers, so inserting or
     * reordering cases silently rewires every existing caller. Add new targets with a fresh number
     * before default.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) { // Dispatch based on the captured kind id.
            case 0: {
                return OrderScreenKt$OrderScreen$3$1$4$27.onDismissCancelConfirm(source);
            }
            case 1: {
                return OrderScreenKt$OrderScreen$3$1$4$6.hideShipDialog(source);
            }
            case 2: {
                return ProductDetailScreenKt$ProductDetailScreen$4.dismissReportDialog(source);
            }
            case 3: {
                return ProductDetailScreenKt$ProductDetailScreen$4.dismissOrderDialog(source);
            }
            case 4: {
                return ProductDetailScreenKt$ProductDetailScreen$4.dismissReportDialogOnSubmit(source);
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
                return RecentVisitsScreenKt$RecentVisitsScreen$1$2.openDeleteDialog(source);
            }
            // Kinds 11 and 12, like 14 and 15, call same-named methods on different owner classes,
            // so they are not interchangeable.
            case 11: {
                return RecentVisitsScreenKt$RecentVisitsScreen$2.closeDeleteDialog(source);
            }
            case 12: {
                return RecentVisitsScreenKt$RecentVisitsScreen$2$4.closeDeleteDialog(source);
            }
            case 13: {
                return RequestComponentsKt.closeHelpPopup(source);
            }
            case 14: {
                return RequestDetailScreenKt$RequestDetailScreen$8.dismissOfferSheet(source);
            }
            case 15: {
                return RequestDetailScreenKt$RequestDetailScreen$8$5.dismissOfferSheet(source);
            }
            case 16: {
                return SearchScreenKt$SearchFiltersBottomSheet$1.openLocationSheet(source);
            }
            case 17: {
                return SearchScreenKt$SearchFiltersBottomSheet$1.openCategorySheet(source);
            }
            case 18: {
                return SearchScreenKt$SearchScreen$1$1$2.onAction(source);
            }
            case 19: {
                return SearchScreenKt$SearchScreen$2.onAction(source);
            }
            case 20: {
                return SubscriptionScreenKt$SubscriptionScreen$2.selectBronze(source);
            }
            case 21: {
                return SubscriptionScreenKt$SubscriptionScreen$2.selectSilver(source);
            }
            case 22: {
                return SubscriptionScreenKt$SubscriptionScreen$2.selectGold(source);
            }
            case 23: {
                return TicketDetailScreenKt$TicketDetailScreen$2$1.clearReplyText(source);
            }
            case 24: {
                return TicketsScreenKt$CreateTicketDialog$3.selectGeneralDepartment(source);
            }
            case 25: {
                return TicketsScreenKt$CreateTicketDialog$3.selectTechnicalDepartment(source);
            }
            case 26: {
                return TicketsScreenKt$CreateTicketDialog$3.selectBillingDepartment(source);
            }
            case 27: {
                return TicketsScreenKt$TicketsScreen$2.openCreateDialog(source);
            }
            case 28: {
                return TicketsScreenKt$TicketsScreen$3.hideCreateDialog(source);
            }
            // Any kind outside 0–28, negatives included, lands here and opens the charge dialog
            // instead of failing. A wrong id therefore shows as a stray dialog, not an exception.
            default: {
                return WalletScreenKt$WalletScreen$3.showChargeDialog(source);
            }
        }
    }
}
