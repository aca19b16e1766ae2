// Stand-in for the obfuscated library name U1.a: hands on to material-icons getter classes; an icon
// the code doesn't name is a placeholder vector.
package U1;

import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class a {
    private a() {
    }

    /** Category icon (unnamed). */
    public static ImageVector l() {
        return PlaceholderIcon.placeholderIcon("U1.a.l");
    }

    /** Check mark of a selected option (unnamed). */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("U1.a.j");
    }

    /** Chats icon (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("U1.a.i");
    }

    /** Cache of the Filled.DoneAll icon, which its caller builds and stores here. */
    public static ImageVector n;

    /** Close mark of a removable photo (unnamed). */
    public static ImageVector k() {
        return PlaceholderIcon.placeholderIcon("U1.a.k");
    }

    /** Quantity field icon (unnamed). */
    public static ImageVector p() {
        return PlaceholderIcon.placeholderIcon("U1.a.p");
    }

    /** Gallery choice icon (unnamed). */
    public static ImageVector r() {
        return PlaceholderIcon.placeholderIcon("U1.a.r");
    }

    /** Verified badge icon (unnamed). */
    public static ImageVector h() {
        return PlaceholderIcon.placeholderIcon("U1.a.h");
    }
}
