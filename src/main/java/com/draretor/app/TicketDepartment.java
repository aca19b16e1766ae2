package com.draretor.app;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps these by the lowercase SerializedName strings, not by the constant names.
 */
public enum TicketDepartment {
    @SerializedName("general")
    GENERAL,
    @SerializedName("technical")
    TECHNICAL,
    @SerializedName("billing")
    BILLING,
    @SerializedName("sales")
    SALES;

    private static final E2.a $ENTRIES = C1.a.b(values());

    public static E2.a getEntries() {
        return $ENTRIES;
    }
}
