// Stand-in for the obfuscated library name K.F4: hands on to androidx.compose.material3.TypographyKt
// and the Typography class of the same source file (newTypography = R8's shortened constructor call
// new K.E4(...), restored to the lowered constructor with its $default mask).
package K;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class F4 {
    private static final MethodHandle CONSTRUCTOR;

    static {
        try {
            Class<?>[] params = new Class<?>[17];
            for (int i = 0; i < 15; i++) {
                params[i] = TextStyle.class;
            }
            params[15] = int.class;
            params[16] = DefaultConstructorMarker.class;
            CONSTRUCTOR = MethodHandles.publicLookup().findConstructor(Typography.class,
                    MethodType.methodType(void.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private F4() {
    }

    /**
     * Typography with 12 of its 15 styles given; the mask says which of the 15 take their default
     * (R8 removed the always-defaulted ones: with mask 292 those are displaySmall, headlineSmall and
     * titleSmall).
     */
    public static Typography newTypography(TextStyle s1, TextStyle s2, TextStyle s3, TextStyle s4, TextStyle s5,
            TextStyle s6, TextStyle s7, TextStyle s8, TextStyle s9, TextStyle s10, TextStyle s11, TextStyle s12,
            int mask) {
        TextStyle[] given = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
        Object[] args = new Object[17];
        int next = 0;
        for (int i = 0; i < 15; i++) {
            args[i] = (mask & (1 << i)) != 0 ? null : given[next++];
        }
        args[15] = mask;
        args[16] = null;
        try {
            return (Typography) CONSTRUCTOR.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
