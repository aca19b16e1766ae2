// Stand-in for the obfuscated library name a0.b_2: hands on to androidx.compose.ui.Alignment.Companion
// (its constants as static fields).
package a0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** Alignment.CenterVertically */
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    /** Alignment.Start */
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();

    /** Alignment.CenterHorizontally */
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
    /** Alignment.Center */
    public static final Alignment h = Alignment.Companion.getCenter();

    /** Alignment.Top */
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    /** Alignment.TopStart */
    public static final Alignment d = Alignment.Companion.getTopStart();
    /** Alignment.TopEnd */
    public static final Alignment f = Alignment.Companion.getTopEnd();
}
