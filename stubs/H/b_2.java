// Stand-in for the obfuscated library name H.b_2: hands on to material-icons getter classes
// (f: the cache of Icons.Filled.Work, filled with the real icon).
package H;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WorkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class b_2 {
    private b_2() {
    }

    /** Icons.Filled.Work */
    public static ImageVector f = WorkKt.getWork(Icons.Filled.INSTANCE);

    /** Search route icon (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("H.b_2.i");
    }

    /** Request validity status icon (unnamed). */
    public static ImageVector m() {
        return PlaceholderIcon.placeholderIcon("H.b_2.m");
    }

    /** Edit profile route icon (unnamed). */
    public static ImageVector e() {
        return PlaceholderIcon.placeholderIcon("H.b_2.e");
    }

    /** Icons.Filled.Work, through the cache field f. */
    public static ImageVector f() {
        return f;
    }

    /** Cache of the Filled.Report icon, which ProductDetailLambda1 builds and stores here. */
    public static ImageVector a;
}
