// Stand-in for the obfuscated library name O.d_2: hands on to androidx.compose.runtime.Updater
// (set-impl, with R8's argument order block, composer, value).
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private static final MethodHandle SET;

    static {
        try {
            SET = MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private d_2() {
    }

    /** Updater.set(value, block) on the composer's current node. */
    public static void U(Function2 block, Composer composer, Object value) {
        try {
            SET.invokeExact(composer, value, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
