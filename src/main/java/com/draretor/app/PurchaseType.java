package com.draretor.app;

public enum PurchaseType {
    NORMAL,
    WHOLESALE,
    PRODUCER_ANNOUNCEMENT;

    /**
     * Built once from values(); reordering the constants changes the order of getEntries.
     */
    private static final E2.a $ENTRIES = C1.a.b(values());

    public static E2.a getEntries() {
        return $ENTRIES;
    }
}
