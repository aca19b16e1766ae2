// Stand-in for the obfuscated library name R1.b_2: hands on to material-icons getter classes; an
// icon the code doesn't name is a placeholder vector.
package R1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddShoppingCartKt;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.PaymentsKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.material.icons.filled.SearchOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class b_2 {
    private b_2() {
    }

    /** Category icon (unnamed): a pentagon placeholder. */
    public static ImageVector p() {
        return PlaceholderIcon.placeholderIcon("R1.b_2.p", 5);
    }

    /** Icons.Filled.FavoriteBorder: a favourite not marked; the saved items. */
    public static ImageVector h() {
        return FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.History: history (orders, recent visits, transactions). */
    public static ImageVector i() {
        return HistoryKt.getHistory(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.SearchOff: no request found. */
    public static ImageVector j() {
        return SearchOffKt.getSearchOff(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Notifications: notifications. */
    public static ImageVector k() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Payments: negotiation and payments. */
    public static ImageVector l() {
        return PaymentsKt.getPayments(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Remove: a stepper's decrease. */
    public static ImageVector m() {
        return RemoveKt.getRemove(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.Timer icon, which its caller builds and stores here. */
    public static ImageVector f;

    /** Icons.Filled.AddShoppingCart: a purchase request for a product; no orders yet. */
    public static ImageVector o() {
        return AddShoppingCartKt.getAddShoppingCart(Icons.Filled.INSTANCE);
    }
}
