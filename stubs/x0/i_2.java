// Stand-in for the obfuscated library name x0.i_2: hands on to
// androidx.compose.ui.layout.ContentScale.Companion (its constants as static fields).
package x0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    /** ContentScale.Crop */
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private i_2() {
    }
}
