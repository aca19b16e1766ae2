// Stand-in for the obfuscated library name K.E_2: hands on to androidx.compose.material3.ButtonDefaults
// (a_2 = INSTANCE; a = buttonColors-ro_MJ88, whose receiver, two disabled colours and $changed R8
// removed: they are restored as the instance, the defaults and 0).
package K;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class E_2 {
    /** ButtonDefaults.INSTANCE */
    public static final ButtonDefaults a_2 = ButtonDefaults.INSTANCE;
    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private E_2() {
    }

    /** buttonColors(containerColor, contentColor); the mask says which colours take their default. */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) COLORS.invokeExact(a_2, containerColor, contentColor, 0L, 0L, composer, 0, defaults | 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
