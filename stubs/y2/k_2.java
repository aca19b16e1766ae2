// Stand-in for the obfuscated library name y2.k_2: hands on to kotlin.collections.CollectionsKt.
package y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** firstOrNull(list) */
    public static <T> T M(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
