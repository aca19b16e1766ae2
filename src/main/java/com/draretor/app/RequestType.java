/*
 * Names the three request kinds. Gson reads "producer_request", "seller_request" and "product"
 * into the matching constants and writes them back the same way.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum RequestType {
    @SerializedName("producer_request")
    PRODUCER_REQUEST,
    @SerializedName("seller_request")
    SELLER_REQUEST,
    @SerializedName("product")
    PRODUCT;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
