// Stand-in for the obfuscated library name n0.j_2: hands on to
// androidx.compose.ui.graphics.vector.PathNode.Close (c = the object).
package n0;

import androidx.compose.ui.graphics.vector.PathNode;

public final class j_2 {
    /** PathNode.Close */
    public static final PathNode.Close c = PathNode.Close.INSTANCE;

    private j_2() {
    }
}
