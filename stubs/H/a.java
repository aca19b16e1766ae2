// Stand-in for the obfuscated library name H.a: hands on to material-icons getter classes.
package H;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.LocalOfferKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.material.icons.filled.StraightenKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a {
    private a() {
    }

    /** Icons.Filled.Info: the info-type routes (About, RequestDetail, ProductDetail). */
    public static ImageVector h() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.LocalOffer: offers (the offers tab and routes, sending an offer). */
    public static ImageVector i() {
        return LocalOfferKt.getLocalOffer(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Person: a profile. */
    public static ImageVector j() {
        return PersonKt.getPerson(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ShoppingCart: an order (order routes, an ordinary purchase). */
    public static ImageVector l() {
        return ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Description: a proposal's document (the proposal builder, the related request). */
    public static ImageVector e() {
        return DescriptionKt.getDescription(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Search: the location search field. */
    public static ImageVector k() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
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
