// Stand-in for the obfuscated library name N0.k_2: hands on to
// androidx.compose.ui.text.font.FontWeight.Companion (W100..W900 as c..k).
package N0;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    /** FontWeight.W400 (Normal) */
    public static final FontWeight f = FontWeight.Companion.getW400();
    /** FontWeight.W500 (Medium) */
    public static final FontWeight g = FontWeight.Companion.getW500();
    /** FontWeight.W600 (SemiBold) */
    public static final FontWeight h = FontWeight.Companion.getW600();
    /** FontWeight.W700 (Bold) */
    public static final FontWeight i = FontWeight.Companion.getW700();
    /** FontWeight.W800 (ExtraBold) */
    public static final FontWeight j = FontWeight.Companion.getW800();
    /** FontWeight.W900 (Black) */
    public static final FontWeight k = FontWeight.Companion.getW900();

    private k_2() {
    }
    /** FontWeight.W300 (Light) */
    public static final FontWeight e = FontWeight.Companion.getW300();
}
