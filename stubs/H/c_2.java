// Stand-in for the obfuscated library name H.c_2: hands on to material-icons getter classes; an icon
// the code doesn't name is a placeholder vector.
package H;

import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class c_2 {
    private c_2() {
    }

    /** Wallet icon (unnamed). */
    public static ImageVector b() {
        return PlaceholderIcon.placeholderIcon("H.c_2.b");
    }

    /** Ad banners icon (unnamed). */
    public static ImageVector c() {
        return PlaceholderIcon.placeholderIcon("H.c_2.c");
    }

    /** Cache of the Filled.ShoppingBag icon, which its caller builds and stores here. */
    public static ImageVector e;

    /** Cache of the Outlined.Description icon, which its caller builds and stores here. */
    public static ImageVector m;

    /** Cache of the Filled.ReportProblem icon, which its caller builds and stores here. */
    public static ImageVector d;
}
