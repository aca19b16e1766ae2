// Stand-in for the obfuscated library name s.e_2: hands on to
// androidx.compose.foundation.layout.SpacerKt (b = Spacer with R8's argument order composer, modifier).
package s;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {
    }

    /** Spacer(modifier); R8 dropped the $changed argument, which is always 0. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
