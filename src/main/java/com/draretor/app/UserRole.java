/*
 * User roles, sent and received through Gson as the lower-case @SerializedName strings producer,
 * seller, buyer and admin.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

public enum UserRole {
    @SerializedName("producer")
    PRODUCER,
    @SerializedName("seller")
    SELLER,
    @SerializedName("buyer")
    BUYER,
    @SerializedName("admin")
    ADMIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
