/*
 * Names the four steps of creating a request in declaration order, so ordinal runs from 0 to 3;
 * getEntries returns one object built once from values().
 */
package com.draretor.app;

public enum RequestStep {
    INITIAL_TYPE,
    FORM_CONTENT,
    PREVIEW,
    SUCCESS;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
