// Stand-in for the obfuscated library name M2.a: hands on to material-icons getter classes
// (m: Icons.Filled.Engineering, q: Icons.Filled.IceSkating); an icon the code doesn't name is a
// placeholder vector.
package M2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.automirrored.filled.ListAltKt;
import androidx.compose.material.icons.filled.CameraAltKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DirectionsCarKt;
import androidx.compose.material.icons.filled.EngineeringKt;
import androidx.compose.material.icons.filled.IceSkatingKt;
import androidx.compose.material.icons.filled.LocalShippingKt;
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

    /** Icons.Filled.DirectionsCar: the category icon named "directions_car". */
    public static ImageVector p() {
        return DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.IceSkating */
    public static ImageVector q() {
        return IceSkatingKt.getIceSkating(Icons.Filled.INSTANCE);
    }

    /** Category icon (unnamed): a hexagon placeholder. */
    public static ImageVector r() {
        return PlaceholderIcon.placeholderIcon("M2.a.r", 6);
    }

    /** Cache of the Filled.Payment icon, which its caller builds and stores here. */
    public static ImageVector t;

    /** Icons.Filled.Payment */
    public static ImageVector t() {
        return PaymentKt.getPayment(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.ListAlt: requests (my requests). */
    public static ImageVector l() {
        return ListAltKt.getListAlt(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight: a forward chevron. */
    public static ImageVector n() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Cache of the Filled.Engineering icon, which CategoryDataKt builds and stores here. */
    public static ImageVector m;

    /** Cache of the Filled.IceSkating icon, which CategoryDataKt builds and stores here. */
    public static ImageVector q;

    /** Request form icon (unnamed; its one caller is never shown): an octagon placeholder. */
    public static ImageVector j() {
        return PlaceholderIcon.placeholderIcon("M2.a.j", 8);
    }
    /** Icons.Filled.Delete: delete. */
    public static ImageVector o() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.LocalShipping: the shipping method field, a product's minimum order. */
    public static ImageVector s() {
        return LocalShippingKt.getLocalShipping(Icons.Filled.INSTANCE);
    }

    /** Cache of the AutoMirrored.Filled.Chat icon, which its caller builds and stores here. */
    public static ImageVector a_2;

    /** Cache of the AutoMirrored.Filled.Undo icon, which its caller builds and stores here. */
    public static ImageVector b;

    /** Icons.Filled.CameraAlt: the camera choice. */
    public static ImageVector v() {
        return CameraAltKt.getCameraAlt(Icons.Filled.INSTANCE);
    }
}
