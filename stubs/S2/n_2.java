// Stand-in for the obfuscated library name S2.n_2: hands on to kotlin.text.StringsKt.
package S2;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** toLongOrNull(text) */
    public static Long B0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toIntOrNull(text) */
    public static Integer A0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
