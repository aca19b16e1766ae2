/*
 * Three message states, SENDING, SENT and SEEN; getEntries returns a list of them, built once, in
 * declaration order.
 */
package com.draretor.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageStatus {
    SENDING,
    SENT,
    SEEN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
