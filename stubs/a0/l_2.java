// Stand-in for the obfuscated library name a0.l_2: hands on to androidx.compose.ui.Modifier.Companion
// (a = the companion itself, where every modifier chain starts).
package a0;

import androidx.compose.ui.Modifier;

public final class l_2 {
    /** Modifier (the companion) */
    public static final Modifier.Companion a = Modifier.Companion;

    private l_2() {
    }
}
