/*
 * Ticket priorities, mapped by Gson to and from their lower-case @SerializedName names. A JSON
 * value other than low, normal or high deserializes to null.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum TicketPriority {
    @SerializedName("low")
    LOW,
    @SerializedName("normal")
    NORMAL,
    @SerializedName("high")
    HIGH;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    private TicketPriority() {
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
