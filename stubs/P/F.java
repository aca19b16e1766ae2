// Stand-in for the obfuscated library name P.F (R8 merged several facades into it): hands on to
// androidx.compose.ui.draw.ClipKt (p = clip).
package P;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class F {
    private F() {
    }

    /** clip(modifier, shape) */
    public static Modifier p(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
