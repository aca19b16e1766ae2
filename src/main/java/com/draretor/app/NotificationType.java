/*
 * Notification kinds parsed by Gson, where each SerializedName string equals its constant name, so
 * the wire value is the upper-case name. getEntries returns the constants in declaration order.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
    /**
     * Constants are grouped by area: request validity, offers, orders, chat, product orders,
     * wallet and refunds, system notices, and verification.
     */
    @SerializedName("REQUEST_EXPIRY_WARNING")
    REQUEST_EXPIRY_WARNING,
    @SerializedName("REQUEST_EXPIRED")
    REQUEST_EXPIRED,
    @SerializedName("REQUEST_VALIDITY_EXTENDED")
    REQUEST_VALIDITY_EXTENDED,
    @SerializedName("NEW_OFFER")
    NEW_OFFER,
    @SerializedName("OFFER_ACCEPTED")
    OFFER_ACCEPTED,
    @SerializedName("OFFER_REJECTED")
    OFFER_REJECTED,
    @SerializedName("ORDER_STATUS_CHANGED")
    ORDER_STATUS_CHANGED,
    @SerializedName("ORDER_PAID")
    ORDER_PAID,
    @SerializedName("NEW_CHAT_MESSAGE")
    NEW_CHAT_MESSAGE,
    @SerializedName("NEW_PRODUCT_ORDER")
    NEW_PRODUCT_ORDER,
    @SerializedName("WALLET_DEPOSIT")
    WALLET_DEPOSIT,
    @SerializedName("WALLET_WITHDRAWAL")
    WALLET_WITHDRAWAL,
    @SerializedName("PAYMENT_REFUND")
    PAYMENT_REFUND,
    @SerializedName("SYSTEM_UPDATE")
    SYSTEM_UPDATE,
    @SerializedName("IMPORTANT_ANNOUNCEMENT")
    IMPORTANT_ANNOUNCEMENT,
    @SerializedName("VERIFICATION_APPROVED")
    VERIFICATION_APPROVED,
    /**
     * Renaming a constant does not change the string Gson reads, because the annotation fixes it.
     */
    @SerializedName("VERIFICATION_REJECTED")
    VERIFICATION_REJECTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }
}
