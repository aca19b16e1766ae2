/*
 * Lists the payment outcomes. Gson reads and writes each constant as the lowercase string in its
 * SerializedName annotation, for example "refunded" for REFUNDED.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {
    @SerializedName("success") SUCCESS,
    @SerializedName("failed") FAILED,
    @SerializedName("pending") PENDING,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("refunded") REFUNDED;

    /**
     * getEntries returns this one object, built at class load from values().
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
