/*
 * Zero-argument callback whose only state is kind. Each invoke calls one of 23 static methods in
 * the chat, marketplace, request and profile code and returns its result. Instances hold nothing
 * else, so two providers with the same kind behave identically.
 */
package com.draretor.app;

public final class ScreenStateProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ScreenStateProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 go to ChatScreenKt, 6 to 12 go to ChatViewModel, 13 goes to
        // MarketplaceViewModel, and 14 to 21 go to the request and profile screen classes.
        switch (this.kind) {
            case 0:
                return ChatScreenKt.noOpDialogDismiss();
            case 1:
                return ChatScreenKt.noOpConversationClick();
            case 2:
                return ChatScreenKt.noOpMessageTap();
            case 3:
                return ChatScreenKt.noOpMessageClick();
            case 4:
                return ChatScreenKt.ignoreMessageLongClick();
            case 5:
                return ChatScreenKt.ignoreMessageReply();
            case 6:
                return ChatViewModel.defaultProposePriceCallback();
            case 7:
                return ChatViewModel.defaultCreateRevisionCallback();
            case 8:
                return ChatViewModel.defaultAcceptProposalCallback();
            case 9:
                return ChatViewModel.defaultRespondRevisionCallback();
            case 10:
                return ChatViewModel.defaultConfirmCompletionCallback();
            case 11:
                return ChatViewModel.defaultConfirmPriceCallback();
            case 12:
                return ChatViewModel.defaultRejectPriceCallback();
            case 13:
                return MarketplaceViewModel.deleteOfferUnit();
            case 14:
                return MyRequestsScreenKt.noOpFirstMyRequestItemAction();
            case 15:
                return MyRequestsScreenKt.noOpSecondMyRequestItemAction();
            case 16:
                return ProfileComponentsKt.unitAction();
            case 17:
                return PublicProfileScreenKt.noOpProfileAction();
            case 18:
                return PublicProfileScreenKt.noOpProfileCallback();
            case 19:
                return RequestComponentsKt.noOpActionThree();
            case 20:
                return RequestComponentsKt.noOpActionTwo();
            case 21:
                return RequestComponentsKt.noOpActionOne();
            // Any kind outside 0 to 21, negative values included, returns the result of
            // RequestDetailScreenKt.emptyAction().
            default:
                return RequestDetailScreenKt.emptyAction();
        }
    }
}
