package com.draretor.app;

public enum AttributeType {
    TEXT,
    NUMBER,
    SELECT,
    MULTI_SELECT;

    /**
     * Built once when the enum is loaded. getEntries returns this same object on every call.
     */
    private static final E2.a $ENTRIES = C1.a.b(values());

    public static E2.a getEntries() {
        return $ENTRIES;
    }

}
