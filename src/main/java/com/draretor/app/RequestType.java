package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum RequestType {
    /**
     * Gson maps "producer_request" and "seller_request" to these constants, whatever the constant
     * names.
     */
    @SerializedName("producer_request")
    PRODUCER_REQUEST,
    @SerializedName("seller_request")
    SELLER_REQUEST;

    private static final E2.a $ENTRIES = C1.a.b(values());

    public static E2.a getEntries() {
        return $ENTRIES;
    }
}
