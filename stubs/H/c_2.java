// Stand-in for the obfuscated library name H.c_2: hands on to material-icons getter classes.
package H;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBalanceWalletKt;
import androidx.compose.material.icons.filled.CampaignKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    private c_2() {
    }

    /** Icons.Filled.AccountBalanceWallet: the wallet. */
    public static ImageVector b() {
        return AccountBalanceWalletKt.getAccountBalanceWallet(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Campaign: the ad banners. */
    public static ImageVector c() {
        return CampaignKt.getCampaign(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.ShoppingBag icon, which its caller builds and stores here. */
    public static ImageVector e;

    /** Cache of the Outlined.Description icon, which its caller builds and stores here. */
    public static ImageVector m;

    /** Cache of the Filled.ReportProblem icon, which its caller builds and stores here. */
    public static ImageVector d;
}
