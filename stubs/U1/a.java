// Stand-in for the obfuscated library name U1.a: hands on to material-icons getter classes; an icon
// the code doesn't name is a placeholder vector.
package U1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ForumKt;
import androidx.compose.material.icons.filled.InventoryKt;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import n0.PlaceholderIcon;

public final class a {
    private a() {
    }

    /** Category icon (unnamed): a triangle placeholder. */
    public static ImageVector l() {
        return PlaceholderIcon.placeholderIcon("U1.a.l", 3);
    }

    /** Icons.Filled.CheckCircle: a check mark (a selected option, a success, a confirmation). */
    public static ImageVector j() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Forum: chats. */
    public static ImageVector i() {
        return ForumKt.getForum(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.DoneAll icon, which its caller builds and stores here. */
    public static ImageVector n;

    /** Icons.Filled.Close: close (a removable photo's mark, closing the quick replies). */
    public static ImageVector k() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Inventory: the quantity field, a product's unit price and spec rows. */
    public static ImageVector p() {
        return InventoryKt.getInventory(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.PhotoLibrary: the gallery choice. */
    public static ImageVector r() {
        return PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Verified: the verified badge. */
    public static ImageVector h() {
        return VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }
}
