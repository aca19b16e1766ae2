// Stand-in for the obfuscated library name I0.K_2: hands on to androidx.compose.ui.text.TextStyle
// (newTextStyle = R8's shortened constructor call new I0.K_2(...), restored to the lowered
// constructor with its $default mask).
package I0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class K_2 {
    private static final MethodHandle CONSTRUCTOR;

    static {
        try {
            Class<?>[] params = new Class<?>[26];
            String[] names = {
                "long", "long", "androidx.compose.ui.text.font.FontWeight", "androidx.compose.ui.text.font.FontStyle",
                "androidx.compose.ui.text.font.FontSynthesis", "androidx.compose.ui.text.font.FontFamily",
                "java.lang.String", "long", "androidx.compose.ui.text.style.BaselineShift",
                "androidx.compose.ui.text.style.TextGeometricTransform", "androidx.compose.ui.text.intl.LocaleList",
                "long", "androidx.compose.ui.text.style.TextDecoration", "androidx.compose.ui.graphics.Shadow",
                "androidx.compose.ui.graphics.drawscope.DrawStyle", "int", "int", "long",
                "androidx.compose.ui.text.style.TextIndent", "androidx.compose.ui.text.PlatformTextStyle",
                "androidx.compose.ui.text.style.LineHeightStyle", "int", "int",
                "androidx.compose.ui.text.style.TextMotion", "int", "kotlin.jvm.internal.DefaultConstructorMarker"
            };
            for (int i = 0; i < names.length; i++) {
                params[i] = names[i].equals("long") ? long.class : names[i].equals("int") ? int.class
                        : Class.forName(names[i]);
            }
            CONSTRUCTOR = MethodHandles.publicLookup().findConstructor(TextStyle.class,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private K_2() {
    }

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight) with
     * the $default mask over all 24 parameters; R8 removed the arguments that were always defaulted.
     */
    public static TextStyle newTextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, int mask) {
        try {
            return (TextStyle) CONSTRUCTOR.invokeWithArguments(color, fontSize, fontWeight, null, null, fontFamily,
                    null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null,
                    null, null, 0, 0, null, mask, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * style.copy(...) with R8's shortened argument list (color, fontSize, fontWeight, fontStyle,
     * letterSpacing, textAlign, lineHeight) and the copy's $default mask: the given values are laid
     * over the style, the defaulted ones keep the style's own.
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontStyle,
            long letterSpacing, int textAlign, long lineHeight, Object unused1, Object unused2, int mask) {
        return style.merge(newTextStyle(color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight,
                mask | (1 << 3) | (1 << 5)));
    }
}
