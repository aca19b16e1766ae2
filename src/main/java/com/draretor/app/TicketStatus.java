package com.draretor.app;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps JSON by the SerializedName strings; a string not listed here yields null rather than a
 * constant.
 */
public enum TicketStatus {
    @SerializedName("open")
    OPEN,
    @SerializedName("pending")
    PENDING,
    @SerializedName("replied")
    REPLIED,
    @SerializedName("closed")
    CLOSED;

    private static final E2.a $ENTRIES = C1.a.b(values());

    private TicketStatus() {
    }

    public static E2.a getEntries() {
        return $ENTRIES;
    }
}
