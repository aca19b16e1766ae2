// Stand-in for the obfuscated library name y2.l_2: hands on to kotlin.collections.CollectionsKt.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> u(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
