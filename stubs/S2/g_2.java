// Stand-in for the obfuscated library name S2.g_2: hands on to kotlin.text.StringsKt.
package S2;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** isBlank(text) */
    public static boolean L0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
