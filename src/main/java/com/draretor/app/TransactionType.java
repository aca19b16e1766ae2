/*
 * Transaction types, each serialized by Gson under its @SerializedName string. The names are
 * lower-case with an underscore between words, so BANNER_PAYMENT is written as "banner_payment"
 * and read back from it.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum TransactionType {
    @SerializedName("deposit")
    DEPOSIT,
    @SerializedName("withdrawal")
    WITHDRAWAL,
    @SerializedName("commission")
    COMMISSION,
    @SerializedName("refund")
    REFUND,
    @SerializedName("settlement")
    SETTLEMENT,
    @SerializedName("revenue")
    REVENUE,
    @SerializedName("locked")
    LOCKED,
    @SerializedName("released")
    RELEASED,
    @SerializedName("banner_payment")
    BANNER_PAYMENT;

    /**
     * Filled once during class initialisation; getEntries returns that same object on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
