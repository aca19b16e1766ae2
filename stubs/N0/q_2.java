// Stand-in for the obfuscated library name N0.q_2: hands on to
// androidx.compose.ui.text.font.FontFamily.Companion (its generic families as static fields, in
// declaration order after Default: b = SansSerif, c = Serif).
package N0;

import androidx.compose.ui.text.font.FontFamily;

public final class q_2 {
    /** FontFamily.SansSerif */
    public static final FontFamily b = FontFamily.Companion.getSansSerif();
    /** FontFamily.Serif */
    public static final FontFamily c = FontFamily.Companion.getSerif();

    private q_2() {
    }
}
