// Stand-in for the obfuscated library name H.b_2: hands on to material-icons getter classes
// (f: the cache of Icons.Filled.Work, filled with the real icon).
package H;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccessTimeKt;
import androidx.compose.material.icons.filled.ManageAccountsKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.WorkKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
    }

    /** Icons.Filled.Work */
    public static ImageVector f = WorkKt.getWork(Icons.Filled.INSTANCE);

    /** Icons.Filled.Search: search (the search route, the home search). */
    public static ImageVector i() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.AccessTime: the time left of the requests' validity. */
    public static ImageVector m() {
        return AccessTimeKt.getAccessTime(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ManageAccounts: the edit profile route. */
    public static ImageVector e() {
        return ManageAccountsKt.getManageAccounts(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Work, through the cache field f. */
    public static ImageVector f() {
        return f;
    }

    /** Cache of the Filled.Report icon, which ProductDetailLambda1 builds and stores here. */
    public static ImageVector a;
}
