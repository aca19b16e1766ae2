/*
 * Lists four attribute kinds; getEntries returns one entries object built once from values() by
 * C1.a.b.
 */
package com.draretor.app;

public enum AttributeType {
    TEXT,
    NUMBER,
    SELECT,
    MULTI_SELECT;

    private static final kotlin.enums.EnumEntries $ENTRIES = C1.a.b(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

}
