// Stand-in for the obfuscated library name y2.s_2: hands on to kotlin.collections.EmptyList
// (the list emptyList() returns).
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    /** The empty list. */
    @SuppressWarnings("rawtypes")
    public static final List d = CollectionsKt.emptyList();
}
