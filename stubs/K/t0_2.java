// Stand-in for the obfuscated library name K.t0_2: hands on to androidx.compose.material3.ColorSchemeKt
// (a = LocalColorScheme).
package K;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class t0_2 {
    /** LocalColorScheme */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private t0_2() {
    }
}
