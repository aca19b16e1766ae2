/*
 * Ticket states, each exchanged with Gson as its lower-case @SerializedName string, so REPLIED is
 * written and read as "replied".
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum TicketStatus {
    @SerializedName("open")
    OPEN,
    @SerializedName("pending")
    PENDING,
    @SerializedName("replied")
    REPLIED,
    @SerializedName("closed")
    CLOSED;

    /**
     * Filled once during class initialisation; getEntries returns that same object on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    private TicketStatus() {
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
