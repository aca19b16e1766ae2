// Stand-in for the obfuscated library name R1.b_2: hands on to material-icons getter classes; an
// icon the code doesn't name is a placeholder vector.
package R1;

import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class b_2 {
    private b_2() {
    }

    /** Category icon (unnamed). */
    public static ImageVector p() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.p");
    }

    /** Favourite toggle, not marked (unnamed). */
    public static ImageVector h() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.h");
    }

    /** History icon (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.i");
    }

    /** Empty requests icon (unnamed). */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.j");
    }

    /** Notifications icon (unnamed). */
    public static ImageVector k() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.k");
    }

    /** Negotiation and payments icon (unnamed). */
    public static ImageVector l() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.l");
    }

    /** Icon of the quantity increase button (unnamed). */
    public static ImageVector m() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.m");
    }

    /** Cache of the Filled.Timer icon, which its caller builds and stores here. */
    public static ImageVector f;

    /** Direct purchase request button icon (unnamed). */
    public static ImageVector o() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.o");
    }
}
