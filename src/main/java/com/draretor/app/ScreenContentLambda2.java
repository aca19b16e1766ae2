/*
 * Composable content callback that holds one untyped value and a change int. On invoke it casts
 * the value to the type the chosen renderer needs, then calls that renderer with the composer and
 * the incoming int. The kind decides both the renderer and the cast, so each instance must pair a
 * kind with data of the matching type.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.data.model.ProductProposal;
import com.draretor.app.data.model.PublicProfile;
import com.draretor.app.data.model.Shipment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    /**
     * Typed only as Object; a mismatch with kind shows up as ClassCastException at invoke, not at
     * construction.
     */
    public final Object data;
    /**
     * An int that is passed to every renderer right after data.
     */
    public final int INSTANCE;

    /**
     * Parameter order is instance, kind, then data; the first two are both int, so swapping them
     * still compiles.
     */
    public ScreenContentLambda2(int instance, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Throws if the second argument is null or not a Number.
        int intValue = ((Number) changedObject).intValue();
        switch (this.kind) {
            // Kind 0 is the only case whose data is a Function1 callback rather than a model or
            // view model.
            case 0:
                return CreateRequestScreenKt.initialTypeSelection((Function1) data, INSTANCE, composer, intValue);
            case 1:
                return OfferDetailScreenKt.proposalItemCardAdapter((ProposalItemData) data, INSTANCE, composer, intValue);
            case 2:
                return OrderScreenKt.invokeShipmentItemCard((Shipment) data, INSTANCE, composer, intValue);
            case 3:
                return PaymentsScreenKt.paymentItemContent((PaymentRecord) data, INSTANCE, composer, intValue);
            case 4:
                return ProductDetailScreenKt.restartProductProposalItem((ProductProposal) data, INSTANCE, composer, intValue);
            case 5:
                return PublicProfileScreenKt.renderPublicProfile((PublicProfile) data, INSTANCE, composer, intValue);
            case 6:
                return RequestComponentsKt.invokeStatusBadge((RequestStatus) data, INSTANCE, composer, intValue);
            case 7:
                return RulesScreenKt.invokeRuleCard((RuleSection) data, INSTANCE, composer, intValue);
            case 8:
                return SearchScreenKt.rerenderSearchHistory((SearchViewModel) data, INSTANCE, composer, intValue);
            case 9:
                return TestScreenKt.replayTestScreen((TestViewModel) data, INSTANCE, composer, intValue);
            case 10:
                return TicketDetailScreenKt.renderTicketHeaderInfo((DraretorTicket) data, INSTANCE, composer, intValue);
            case 11:
                return TicketDetailScreenKt.renderTicketMessageBubble((TicketMessage) data, INSTANCE, composer, intValue);
            case 12:
                return TicketsScreenKt.ticketStatusBadgeUpdateScope((TicketStatus) data, INSTANCE, composer, intValue);
            case 13:
                return WalletScreenKt.balanceHeader((WalletInfo) data, INSTANCE, composer, intValue);
            // Kind 14 and any other unlisted kind cast data to WalletTransaction.
            default:
                return WalletScreenKt.transactionItem((WalletTransaction) data, INSTANCE, composer, intValue);
        }
    }
}
