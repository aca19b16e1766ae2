// Stand-in for the obfuscated library name H.a: hands on to material-icons getter classes; an icon
// the code doesn't name is a placeholder vector.
package H;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StraightenKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class a {
    private a() {
    }

    /** Info-type route icon (About, RequestDetail, ProductDetail) (unnamed). */
    public static ImageVector h() {
        return PlaceholderIcon.placeholderIcon("H.a.h");
    }

    /** Offers icon (unnamed). */
    public static ImageVector i() {
        return PlaceholderIcon.placeholderIcon("H.a.i");
    }

    /** Profile icon (unnamed). */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("H.a.j");
    }

    /** Order icon (unnamed). */
    public static ImageVector l() {
        return PlaceholderIcon.placeholderIcon("H.a.l");
    }

    /** Proposal builder icon (unnamed). */
    public static ImageVector e() {
        return PlaceholderIcon.placeholderIcon("H.a.e");
    }

    /** Location search field icon (unnamed). */
    public static ImageVector k() {
        return PlaceholderIcon.placeholderIcon("H.a.k");
    }

    /** Icons.Filled.Straighten */
    public static ImageVector d() {
        return StraightenKt.getStraighten(Icons.Filled.INSTANCE);
    }

    /** Cache of the Outlined.NotificationsNone icon, which its caller builds and stores here. */
    public static ImageVector s;

    /** Cache of the Filled.Straighten icon, which ProductInfoCardLambda builds and stores here. */
    public static ImageVector d;

    /** Cache of the Filled.Warehouse icon, which ProductInfoCardLambda builds and stores here. */
    public static ImageVector f;
}
