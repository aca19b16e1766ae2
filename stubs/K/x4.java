// Stand-in for the obfuscated library name K.x4: hands on to androidx.compose.material3.TextKt
// (b = the lowered Text--4IGK_g, masks passed through unchanged).
package K;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * Finds the material3 text method once at class load, so a missing method fails as
 * ExceptionInInitializerError before any call; b forwards to it with exact argument types.
 */
public final class x4 {
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class,
                            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private x4() {
    }

    /** Text(text, modifier, color, fontSize, ..., style) as lowered by the Compose compiler. */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked exceptions surface wrapped in IllegalStateException, unlike a direct call.
            throw new IllegalStateException(e);
        }
    }
}
