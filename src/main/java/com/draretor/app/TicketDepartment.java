/*
 * Support ticket departments, read and written by Gson as the lower-case string in each
 * @SerializedName, so TECHNICAL travels as "technical".
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum TicketDepartment {
    @SerializedName("general")
    GENERAL,
    @SerializedName("technical")
    TECHNICAL,
    @SerializedName("billing")
    BILLING,
    @SerializedName("sales")
    SALES;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
