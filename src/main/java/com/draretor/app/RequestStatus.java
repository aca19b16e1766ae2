/*
 * Lists the twelve request states; Gson maps each state to the string in its SerializedName
 * annotation and back.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum RequestStatus {
    @SerializedName("pending")
    PENDING,
    /**
     * The JSON names do not always match the constant names: "approved" reads as ACTIVE and
     * "reviewing" as REVIEWING_OFFERS. Search by the JSON string, not the constant name, when
     * tracing where a status comes from.
     */
    @SerializedName("approved")
    ACTIVE,
    @SerializedName("reviewing")
    REVIEWING_OFFERS,
    @SerializedName("in_progress")
    IN_PROGRESS,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("cancelled")
    CANCELLED,
    @SerializedName("expired")
    EXPIRED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("partially_fulfilled")
    PARTIALLY_FULFILLED,
    @SerializedName("fulfilled")
    FULFILLED,
    @SerializedName("closed")
    CLOSED,
    @SerializedName("archived")
    ARCHIVED;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
