// Stand-in for the obfuscated library name r0.c_2: hands on to material-icons getter classes.
package r0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AutorenewKt;
import androidx.compose.material.icons.filled.CheckroomKt;
import androidx.compose.material.icons.filled.DevicesKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    private c_2() {
    }

    /** Icons.AutoMirrored.Filled.ArrowBack: back. */
    public static ImageVector i() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.Checkroom: the category icon named "checkroom". */
    public static ImageVector m() {
        return CheckroomKt.getCheckroom(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Devices: the category icon named "devices". */
    public static ImageVector n() {
        return DevicesKt.getDevices(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Favorite: a favourite marked. */
    public static ImageVector q() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ExpandMore: expand a collapsed section. */
    public static ImageVector p() {
        return ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Edit: edit. */
    public static ImageVector o() {
        return EditKt.getEdit(Icons.Filled.INSTANCE);
    }

    /** Cache of the Filled.Cancel icon, which its caller builds and stores here. */
    public static ImageVector h;

    /** Icons.Filled.Autorenew: renew. */
    public static ImageVector y() {
        return AutorenewKt.getAutorenew(Icons.Filled.INSTANCE);
    }
}
