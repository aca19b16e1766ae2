/*
 * Routes a single argument to one of ten static handlers chosen by kind and returns what that
 * handler returns. The only state is kind, so an instance has nothing to reset between calls.
 * Kinds 0 to 2 and 6 onward pass a Boolean to the wallet, authentication and order callbacks,
 * while kind 3 casts to DraretorRequest, kind 4 to DraretorOffer and kind 5 to kotlin.Pair.
 */
package com.draretor.app;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; kind selects which handler receives the argument.
public final class MiscCallbackDispatcher implements Function1 {
    public final int kind;

    /**
     * PredicateDispatcher's default case casts its delegate to this class and passes it with the
     * tested item, so an instance built here can also be reached through a Predicate.
     */
    public MiscCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
        case 0:
            // Kinds 3, 4 and 5 take a DraretorRequest, a DraretorOffer and an x2.i_2; every other kind
            // expects a Boolean, and a mismatched argument throws ClassCastException.
            Boolean walletResult = (Boolean)p0;
            return WalletScreenKt.ignoreWithdrawalResult(walletResult);

        case 1:
            Boolean upgradeResult = (Boolean)p0;
            return AuthViewModel.upgradeSubscriptionCallback(upgradeResult);

        case 2:
            Boolean registrationResult = (Boolean)p0;
            return AuthViewModel.completeRegistrationCallback(registrationResult);

        case 3:
            DraretorRequest request = (DraretorRequest)p0;
            return MarketplaceViewModel.onSingleRequestLoaded(request);

        case 4:
            DraretorOffer offer = (DraretorOffer)p0;
            return MarketplaceViewModel.onSingleOfferLoaded(offer);

        case 5:
            // Kind 5 is the only case taking a kotlin.Pair, so a Boolean passed here throws
            // ClassCastException.
            kotlin.Pair orderItem = (kotlin.Pair)p0;
            return OrderScreenKt.isPendingPayment(orderItem);

        case 6:
            Boolean confirmResult = (Boolean)p0;
            return OrderViewModel.confirmOrderCallback(confirmResult);

        case 7:
            Boolean shipResult = (Boolean)p0;
            return OrderViewModel.shipOrderCallback(shipResult);

        case 8:
            Boolean disputeResult = (Boolean)p0;
            return OrderViewModel.disputeOrderCallback(disputeResult);

        default:
            Boolean cancelResult = (Boolean)p0;
            return OrderViewModel.cancelOrderCallback(cancelResult);
        }
    }
}
