package com.draretor.app;

/**
 * Generated no-argument callback that calls a static lambda
 * body with the captured state.  The selector picks which
 * class and method the call goes to.
 */
public final class EditorActionThunk implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 through 27 pick a listed target. Any other value reaches the default, which lowers
     * the flag as the edit-profile dialog's dismiss does.
     */
    public final int selector;
    /**
     * The same state reference is kept for the thunk's whole life, and every target receives it.
     */
    public final androidx.compose.runtime.MutableState state;

    public EditorActionThunk(int selector, androidx.compose.runtime.MutableState state) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The selector decides which screen is affected, not the method name. The create-request
        // block (19 to 23) and the edit-profile block (24 to default) both open and close a sheet
        // and a picker and dismiss a dialog. The two blocks list these in different orders, so an
        // offset in one block does not map to the same action in the other.
        switch (this.selector) {
            case 0:
                return AuthScreensKt.raiseFlag(this.state);
            case 1:
                return AuthScreensKt.lowerFlag(this.state);
            case 2:
                return AuthScreensKt.lowerFlag(this.state);
            case 3:
                return AuthScreensKt.raiseFlag(this.state);
            case 4:
                ErrorDismissAction.Companion.dismissError(this.state);
                return kotlin.Unit.INSTANCE;
            case 5:
                return AuthScreensKt.lowerFlag(this.state);
            case 6:
                return AuthScreensKt.raiseFlag(this.state);
            case 7:
                return AuthScreensKt.raiseFlag(this.state);
            case 8:
                return AuthScreensKt.lowerFlag(this.state);
            case 9:
                return AuthScreensKt.lowerFlag(this.state);
            case 10:
                return AuthScreensKt.lowerFlag(this.state);
            case 11:
                AllCategoriesSearchFieldKt.clearSearchQuery(this.state);
                return kotlin.Unit.INSTANCE;
            case 12:
                return AuthScreensKt.lowerFlag(this.state);
            case 13:
                return ChatScreenKt.hideOrderSuccess(this.state);
            case 14:
                return AuthScreensKt.lowerFlag(this.state);
            case 15:
                return ChatScreenKt.toggleQuickReplies(this.state);
            case 16:
                return ChatScreenKt.toggleState(this.state);
            case 17:
                return ChatScreenKt.dismissDeleteDialogAction(this.state);
            case 18:
                return ComposableSingletonsMainActivityKt.dismissSplash(this.state);
            case 19:
                return AuthScreensKt.raiseFlag(this.state);
            case 20:
                return AuthScreensKt.lowerFlag(this.state);
            case 21:
                return AuthScreensKt.raiseFlag(this.state);
            case 22:
                return AuthScreensKt.lowerFlag(this.state);
            case 23:
                return AuthScreensKt.lowerFlag(this.state);
            case 24:
                return AuthScreensKt.raiseFlag(this.state);
            case 25:
                return AuthScreensKt.raiseFlag(this.state);
            case 26:
                return AuthScreensKt.lowerFlag(this.state);
            case 27:
                return AuthScreensKt.lowerFlag(this.state);
            default:
                return AuthScreensKt.lowerFlag(this.state);
        }
    }
}
