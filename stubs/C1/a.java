// Stand-in for the obfuscated library name C1.a: hands on to kotlin.enums.EnumEntriesKt and
// material-icons getter classes.
package C1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReceiptLongKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class a {
    private a() {
    }

    /** enumEntries(values) */
    public static <E extends Enum<E>> EnumEntries<E> b(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** Icons.Filled.Home: the category icon named "home". */
    public static ImageVector j() {
        return HomeKt.getHome(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.DeliveryDining icon, which its caller builds and stores here. */
    public static ImageVector o;

    /** Icons.Filled.Add: add (a product, a catalog, a request; a stepper's increase). */
    public static ImageVector e() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Warning: the warning of the profile review notice. */
    public static ImageVector k() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.ReceiptLong: an empty wallet transaction history. */
    public static ImageVector m() {
        return ReceiptLongKt.getReceiptLong(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Cache of the Filled.ExpandLess icon, which its caller builds and stores here. */
    public static ImageVector q;

    /** Cache of the Filled.Done icon, which its caller builds and stores here. */
    public static ImageVector p;

    /** Icons.Filled.Check: a check mark (a chosen place, confirming a price or an edited message). */
    public static ImageVector g() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.Send: the button that submits a proposal of the chosen products. */
    public static ImageVector f() {
        return SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.FavoriteBorder: a favourite not marked. */
    public static ImageVector i() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.KeyboardDoubleArrowUp icon, which ProductInfoCardLambda builds and stores here. */
    public static ImageVector v;
}
