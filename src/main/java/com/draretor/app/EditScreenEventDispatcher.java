/*
 * Turns one of thirty edit-screen field callbacks into a one-argument Kotlin function over a
 * single MutableState. The index chosen at construction picks both the handler and the cast
 * applied to the incoming value, and invoke returns whatever that handler returns.
 */
package com.draretor.app;

import java.util.List;

public final class EditScreenEventDispatcher implements kotlin.jvm.functions.Function1 {
    // Selects which screen callback this instance runs.
    public final int index;
    /**
     * Every branch receives this same state. So indexes that share a handler, such as
     * updateTextState for 3 to 11 and 18, behave identically and differ only in which state the
     * instance was built with.
     */
    public final androidx.compose.runtime.MutableState state;

    public EditScreenEventDispatcher(int index, androidx.compose.runtime.MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Value types by index: 1 takes a List; 15, 16, 19 and 22 to 27 take a Boolean; every
        // other index takes a String. A Boolean branch given null throws NullPointerException when
        // unboxing, while a String or List branch passes null straight to its handler.
        switch (this.index) {
            case 0:
                return CreateRequestScreenKt.updateTitle(this.state, (String) value);
            case 1:
                return CreateRequestScreenKt.updateSelectedLocations(this.state, (List) value);
            case 2:
                // Indexes 2 and 12 both call updateSearchQuery on the held state.
                return com.draretor.app.ui.DraretorDesignSystemKt.updateSearchQuery(this.state, (String) value);
            case 3:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 4:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 5:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 6:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 7:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 8:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 9:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 10:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 11:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 12:
                return com.draretor.app.ui.DraretorDesignSystemKt.updateSearchQuery(this.state, (String) value);
            case 13:
                return ManageCatalogsScreenKt.updateCatalogName(this.state, (String) value);
            case 14:
                return ManageCatalogsScreenKt.updateCatalogDescription(this.state, (String) value);
            case 15:
                return ManageCatalogsScreenKt.onAddDialogVisibilityChanged(this.state, ((Boolean) value).booleanValue());
            case 16:
                return ManageCatalogsScreenKt.onAddDialogDismissed(this.state, ((Boolean) value).booleanValue());
            case 17:
                return MultiProductProposalBuilderScreenKt.updateProposalDescription(this.state, (String) value);
            case 18:
                return AuthScreensKt.updateTextState(this.state, (String) value);
            case 19:
                return NegotiationScreenKt.onPriceProposed(this.state, ((Boolean) value).booleanValue());
            case 20:
                return NegotiationScreenKt.setNegotiationPrice(this.state, (String) value);
            case 21:
                return NegotiationScreenKt.setNegotiationNote(this.state, (String) value);
            // Indexes 22 to 26 all call setNotificationEnabled, so the held state, not the index,
            // decides which setting changes.
            case 22:
                return NotificationSettingsScreenKt.setNotificationEnabled(this.state, ((Boolean) value).booleanValue());
            case 23:
                return NotificationSettingsScreenKt.setNotificationEnabled(this.state, ((Boolean) value).booleanValue());
            case 24:
                return NotificationSettingsScreenKt.setNotificationEnabled(this.state, ((Boolean) value).booleanValue());
            case 25:
                return NotificationSettingsScreenKt.setNotificationEnabled(this.state, ((Boolean) value).booleanValue());
            case 26:
                return NotificationSettingsScreenKt.setNotificationEnabled(this.state, ((Boolean) value).booleanValue());
            case 27:
                return OrderScreenKt.clearFlagIfConfirmed(this.state, ((Boolean) value).booleanValue());
            case 28:
                return OrderScreenKt.wrapAddressUpdate(this.state, (String) value);
            // Index 29 and any index outside 0 to 28, for example -1, fall through to
            // onReasonChange and need a String.
            default:
                return CommonComponentsKt.onReasonChange(this.state, (String) value);
        }
    }

}
