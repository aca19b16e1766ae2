/*
 * Packs the arguments of one of two calls into a Function2 so they can be replayed later with a
 * Composer and an Integer. Each constructor fixes caseIndex and stores its values in shared,
 * loosely typed slots. invoke casts the slots back and forwards them, with changedBits and
 * defaultBits, to ChatScreenKt.i for case 0 or to MyOffersScreenKt.d otherwise. Which slot a value
 * lands in depends on the constructor, so any change to one constructor's assignments must be
 * matched in the branch that reads them.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

/**
 * The constructor chosen fixes caseIndex: case 0 renders a chat message and case 1 an offer item.
 * A field named xOrY holds x in case 0 and y in case 1.
 */
public final class ChatDetailLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final Object onConfirmOrderOrRequestTitle;
    public final Object messageOrOffer;
    /**
     * Holds isMe in case 0 and isDirectPurchase in case 1; it is the second argument in case 0 and
     * the third in case 1.
     */
    public final boolean flag;
    public final Object onReplyOrNavController;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onRejectPriceOrChat;
    public final kotlin.jvm.functions.Function0 onConfirmPriceOrDelete;
    /**
     * changedBits and defaultBits are captured once and passed unchanged on every invoke, just
     * ahead of the Composer and the Integer supplied at call time.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * For case 0, onConfirmOrderOrRequestTitle receives a K2.Function0 and onReplyOrNavController a
     * K2.Function1, and invoke casts them back to those types.
     */
    public ChatDetailLambda(ChatMessage message, boolean isMe, kotlin.jvm.functions.Function0 actions, kotlin.jvm.functions.Function1 onReplyClick, kotlin.jvm.functions.Function0 onConfirmPrice, kotlin.jvm.functions.Function0 onRejectPrice, kotlin.jvm.functions.Function0 onConfirmOrder, int changedBits, int defaultBits) {
        this.caseIndex = 0;
        this.messageOrOffer = message;
        this.flag = isMe;
        this.onTap = actions;
        this.onReplyOrNavController = onReplyClick;
        this.onConfirmPriceOrDelete = onConfirmPrice;
        this.onRejectPriceOrChat = onRejectPrice;
        this.onConfirmOrderOrRequestTitle = onConfirmOrder;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts requestTitle in the Object slot that case 0 uses for onConfirmOrder, and navController
     * where case 0 keeps onReplyClick. The default branch casts them back to String and
     * NavHostController.
     */
    public ChatDetailLambda(DraretorOffer offer, String requestTitle, boolean isDirectPurchase, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onDeleteClick, kotlin.jvm.functions.Function0 onChatClick, int changedBits, int defaultBits) {
        this.caseIndex = 1;
        this.messageOrOffer = offer;
        this.onConfirmOrderOrRequestTitle = requestTitle;
        this.flag = isDirectPurchase;
        this.onReplyOrNavController = navController;
        this.onTap = onClick;
        this.onConfirmPriceOrDelete = onDeleteClick;
        this.onRejectPriceOrChat = onChatClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // The two constructors set caseIndex only to 0 or 1, so the default branch handles the
        // offer form.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing changed throws NullPointerException if the Integer is null, before the
                // target is reached.
                int intValue = (Integer) changed;
                int i = this.changedBits;
                int j = this.defaultBits;
                return ChatScreenKt.i((ChatMessage) this.messageOrOffer, this.flag, this.onTap, (kotlin.jvm.functions.Function1) this.onReplyOrNavController, this.onConfirmPriceOrDelete, this.onRejectPriceOrChat, (kotlin.jvm.functions.Function0) this.onConfirmOrderOrRequestTitle, i, j, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                int i = this.changedBits;
                int j = this.defaultBits;
                // Here the String slot goes second and flag third, which differs from case 0 and
                // follows the second constructor's parameter order.
                return MyOffersScreenKt.d((DraretorOffer) this.messageOrOffer, (String) this.onConfirmOrderOrRequestTitle, this.flag, (androidx.navigation.NavHostController) this.onReplyOrNavController, this.onTap, this.onConfirmPriceOrDelete, this.onRejectPriceOrChat, i, j, composer, intValue);
            }
        }
    }
}
