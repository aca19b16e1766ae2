package com.draretor.app;

public enum RequestStep {
    INITIAL_TYPE,
    FORM_CONTENT,
    PREVIEW,
    SUCCESS;

    /**
     * Reordering the constants changes ordinal() and the order of getEntries.
     */
    private static final E2.a $ENTRIES = C1.a.b(values());

    public static E2.a getEntries() {
        return $ENTRIES;
    }
}
