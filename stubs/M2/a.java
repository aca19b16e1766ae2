// Stand-in for the obfuscated library name M2.a: hands on to material-icons getter classes
// (m: Icons.Filled.Engineering, q: Icons.Filled.IceSkating); an icon the code doesn't name is a
// placeholder vector.
package M2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EngineeringKt;
import androidx.compose.material.icons.filled.IceSkatingKt;
import androidx.compose.material.icons.filled.PaymentKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class a {
    private a() {
    }

    /** Icons.Filled.Engineering */
    public static ImageVector m() {
        return EngineeringKt.getEngineering(Icons.Filled.INSTANCE);
    }

    /** Category icon (unnamed). */
    public static ImageVector p() {
        return PlaceholderIcon.placeholderIcon("M2.a.p");
    }

    /** Icons.Filled.IceSkating */
    public static ImageVector q() {
        return IceSkatingKt.getIceSkating(Icons.Filled.INSTANCE);
    }

    /** Category icon (unnamed). */
    public static ImageVector r() {
        return PlaceholderIcon.placeholderIcon("M2.a.r");
    }

    /** Cache of the Filled.Payment icon, which its caller builds and stores here. */
    public static ImageVector t;

    /** Icons.Filled.Payment */
    public static ImageVector t() {
        return PaymentKt.getPayment(Icons.Filled.INSTANCE);
    }

    /** Requests icon (unnamed). */
    public static ImageVector l() {
        return PlaceholderIcon.placeholderIcon("M2.a.l");
    }

    /** Chevron icon (unnamed). */
    public static ImageVector n() {
        return PlaceholderIcon.placeholderIcon("M2.a.n");
    }

    /** Cache of the Filled.Engineering icon, which CategoryDataKt builds and stores here. */
    public static ImageVector m;

    /** Cache of the Filled.IceSkating icon, which CategoryDataKt builds and stores here. */
    public static ImageVector q;

    /** Request form icon (unnamed). */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("M2.a.j");
    }
    /** Delete-type icon (unnamed). */
    public static ImageVector o() {
        return PlaceholderIcon.placeholderIcon("M2.a.o");
    }

    /** Delivery time field icon (unnamed). */
    public static ImageVector s() {
        return PlaceholderIcon.placeholderIcon("M2.a.s");
    }

    /** Cache of the AutoMirrored.Filled.Chat icon, which its caller builds and stores here. */
    public static ImageVector a_2;

    /** Cache of the AutoMirrored.Filled.Undo icon, which its caller builds and stores here. */
    public static ImageVector b;

    /** Camera choice icon (unnamed). */
    public static ImageVector v() {
        return PlaceholderIcon.placeholderIcon("M2.a.v");
    }
}
