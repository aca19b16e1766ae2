// Stand-in for the obfuscated library name O.l_2: hands on to androidx.compose.runtime.Composer.Companion
// (a = Empty, the marker of a slot that holds nothing yet).
package O;

import androidx.compose.runtime.Composer;

public final class l_2 {
    /** Composer.Empty */
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
