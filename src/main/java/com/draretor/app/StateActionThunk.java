/*
 * Forwards a single captured MutableState to the static function picked by the selector and
 * returns that function's result. Selectors 0 to 14 go to screen-specific show, hide, clear and
 * toggle helpers, 15 to 28 all call raiseFlag or lowerFlag, and every other value reaches
 * onDismissBuyAgain. Several selectors share a target, so instances with different selectors can
 * behave identically.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured state.  The selector picks which
 * class and method the call goes to.
 */
public final class StateActionThunk implements Function0 {
    public final int selector;
    public final MutableState state;

    /**
     * Takes the selector before the state, the reverse of most sibling constructors; since the
     * parameter types differ, a swapped call does not compile.
     */
    public StateActionThunk(int selector, MutableState state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MainActivityKt.showCategorySheet(this.state);
            case 1:
                return MainActivityKt.showLocationSheet(this.state);
            case 2:
                return ManageCatalogsScreenKt.showAddDialog(this.state);
            case 3:
                return ManageCatalogsScreenKt.hideAddDialog(this.state);
            case 4:
                return ManageCatalogsScreenKt.clearCatalogToEdit(this.state);
            // Case 5 is the only case below 15 that calls into AuthScreensKt.
            case 5:
                return AuthScreensKt.lowerFlag(this.state);
            case 6:
                return MyRequestsScreenKt.dismissDeleteConfirmAction(this.state);
            case 7:
                return MyRequestsScreenKt.openDeleteConfirmAction(this.state);
            case 8:
                return NegotiationScreenKt.showProposeDialog(this.state);
            case 9:
                return NegotiationScreenKt.hideProposeDialog(this.state);
            // Cases 9 and 10 call the same function, so either selector has the same effect.
            case 10:
                return NegotiationScreenKt.hideProposeDialog(this.state);
            case 11:
                return NotificationScreenKt.toggleExpanded(this.state);
            case 12:
                return OfferDetailScreenKt.clearSelectedImage(this.state);
            case 13:
                return OfferDetailScreenKt.clearSelection(this.state);
            case 14:
                return OrderHistoryScreenKt.clearOrderToDelete(this.state);
            // From here to 28 every case is a flag call: raiseFlag for 15, 16, 18, 20, 22 and 23,
            // and lowerFlag for the rest.
            case 15:
                return AuthScreensKt.raiseFlag(this.state);
            case 16:
                return AuthScreensKt.raiseFlag(this.state);
            case 17:
                return AuthScreensKt.lowerFlag(this.state);
            case 18:
                return AuthScreensKt.raiseFlag(this.state);
            case 19:
                return AuthScreensKt.lowerFlag(this.state);
            case 20:
                return AuthScreensKt.raiseFlag(this.state);
            case 21:
                return AuthScreensKt.lowerFlag(this.state);
            case 22:
                return AuthScreensKt.raiseFlag(this.state);
            case 23:
                return AuthScreensKt.raiseFlag(this.state);
            case 24:
                return AuthScreensKt.lowerFlag(this.state);
            case 25:
                return AuthScreensKt.lowerFlag(this.state);
            case 26:
                return AuthScreensKt.lowerFlag(this.state);
            case 27:
                return AuthScreensKt.lowerFlag(this.state);
            case 28:
                return AuthScreensKt.lowerFlag(this.state);
            default:
                return OrderScreenKt.onDismissBuyAgain(this.state);
        }
    }
}
