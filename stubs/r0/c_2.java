// Stand-in for the obfuscated library name r0.c_2: hands on to material-icons getter classes; an
// icon the code doesn't name is a placeholder vector.
package r0;

import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class c_2 {
    private c_2() {
    }

    /** Back icon (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.i");
    }

    /** Category icon (unnamed). */
    public static ImageVector m() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.m");
    }

    /** Category icon (unnamed). */
    public static ImageVector n() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.n");
    }

    /** Favourite toggle, marked (unnamed). */
    public static ImageVector q() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.q");
    }

    /** Expand icon of a collapsed section (unnamed). */
    public static ImageVector p() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.p");
    }

    /** Edit icon (unnamed). */
    public static ImageVector o() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.o");
    }

    /** Cache of the Filled.Cancel icon, which its caller builds and stores here. */
    public static ImageVector h;

    /** Renew icon (unnamed). */
    public static ImageVector y() {
        return PlaceholderIcon.placeholderIcon("r0.c_2.y");
    }
}
