/*
 * Message kinds that Gson reads and writes using each SerializedName string instead of the
 * constant name; getEntries returns the constants in declaration order.
 */
package com.draretor.app;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    @SerializedName("text")
    TEXT,
    @SerializedName("image")
    IMAGE,
    @SerializedName("file")
    FILE,
    @SerializedName("catalog")
    CATALOG,
    @SerializedName("system")
    SYSTEM,
    @SerializedName("negotiation")
    NEGOTIATION,
    @SerializedName("order")
    ORDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }
}
