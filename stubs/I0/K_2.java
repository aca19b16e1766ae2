// Stand-in for the obfuscated library name I0.K_2: hands on to androidx.compose.ui.text.TextStyle
// (newTextStyle = R8's shortened constructor call new I0.K_2(...), restored to the lowered
// constructor with its $default mask).
package I0;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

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
            // Only the seven given values and the mask come from the caller; every other argument
            // is fixed at null or 0. So wherever the mask lacks a parameter's bit, TextStyle
            // receives that null or 0, unlike a Kotlin call, which passes the omitted parameter's
            // default.
            return (TextStyle) CONSTRUCTOR.invokeWithArguments(color, fontSize, fontWeight, null, null, fontFamily,
                    null, letterSpacing, null, null, null, 0L, null, null, null, textAlign, 0, lineHeight, null,
                    null, null, 0, 0, null, mask, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static final MethodHandle COPY;

    static {
        try {
            COPY = MethodHandles.publicLookup().findStatic(TextStyle.class, "copy-p1EtxEg$default",
                    MethodType.methodType(TextStyle.class, TextStyle.class, long.class, long.class,
                            FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class, String.class,
                            long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
                            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class,
                            TextIndent.class, PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class,
                            TextMotion.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * style.copy(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight,
     * textIndent, platformStyle) with the $default mask over all 24 parameters; R8 removed the
     * arguments that were always defaulted.
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            long letterSpacing, int textAlign, long lineHeight, TextIndent textIndent, PlatformTextStyle platformStyle,
            int mask) {
        try {
            // As in newTextStyle, every argument not given is fixed at null or 0. So a parameter
            // whose mask bit is clear takes that value instead of keeping the style's own, as a
            // Kotlin copy call leaving it out would.
            return (TextStyle) COPY.invokeExact(style, color, fontSize, fontWeight, fontStyle, (FontSynthesis) null,
                    (FontFamily) null, (String) null, letterSpacing, (BaselineShift) null, (TextGeometricTransform) null,
                    (LocaleList) null, 0L, (TextDecoration) null, (Shadow) null, (DrawStyle) null, textAlign, 0,
                    lineHeight, textIndent, platformStyle, (LineHeightStyle) null, 0, 0, (TextMotion) null, mask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
