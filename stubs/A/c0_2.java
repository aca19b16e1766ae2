// Stand-in for the obfuscated library name A.c0_2 (R8 outlines of repeated bytecode): hands on to
// androidx.compose.ui.graphics.vector.PathBuilder.
package A;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class c0_2 {
    private c0_2() {
    }

    /** new PathBuilder().moveTo(x, y) */
    public static PathBuilder b(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /** new PathBuilder().moveTo(x1, y1).lineTo(x2, y2) */
    public static PathBuilder c(float x1, float y1, float x2, float y2) {
        return new PathBuilder().moveTo(x1, y1).lineTo(x2, y2);
    }

    /** path.close(); path.moveTo(x1, y1); path.lineTo(x2, y2) */
    public static void m(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /** path.lineTo(x1, y1); path.close(); path.moveTo(x2, y2) */
    public static void q(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }

    /** new PathBuilder().moveTo(x, y).lineToRelative(dx, dy) */
    public static PathBuilder o(float x, float y, float dx, float dy) {
        return new PathBuilder().moveTo(x, y).lineToRelative(dx, dy);
    }

    /** path.lineToRelative(dx, dy); path.lineTo(x, y); path.close() */
    public static void u(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** path.moveTo(x, y); path.horizontalLineToRelative(dx); path.verticalLineToRelative(dy) */
    public static void s(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** path.lineTo(x1, y1); path.lineTo(x2, y2); path.close() */
    public static void t(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /** Three group ends in a row: end(first), end(second), end(third) (true ends a node). */
    public static void l(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) composer.endNode();
        else composer.endReplaceGroup();
    }

    /** label + value */
    public static String p(String label, Object value) {
        return label + value;
    }

    /** Spacer(Modifier.height(spacerHeight.dp)), then modifier.fillMaxWidth(fraction) */
    public static Modifier d(Modifier spacerModifier, float spacerHeight, Composer composer, Modifier modifier,
            float fraction) {
        s.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(spacerModifier, spacerHeight));
        return androidx.compose.foundation.layout.c_2.e(modifier, fraction);
    }
}
