/*
 * Names the three kinds of purchase; getEntries returns one object built once from values().
 */
package com.draretor.app;

public enum PurchaseType {
    NORMAL,
    WHOLESALE,
    PRODUCER_ANNOUNCEMENT;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
