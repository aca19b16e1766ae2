// Stand-in for the obfuscated library name K.c1_2: hands on to
// androidx.compose.material3.FloatingActionButtonKt (a = the lowered ExtendedFloatingActionButton-ElI5-7k
// with a text and an icon, masks passed through unchanged).
package K;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Finds the extended floating action button method once at class load; a forwards to it with exact
 * argument types.
 */
public final class c1_2 {
    private static final MethodHandle FAB;

    static {
        try {
            FAB = MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class, "ExtendedFloatingActionButton-ElI5-7k",
                    MethodType.methodType(void.class, Function2.class, Function2.class, Function0.class, Modifier.class,
                            boolean.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class,
                            MutableInteractionSource.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private c1_2() {
    }

    /** ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation, interactionSource) */
    public static void a(Function2 text, Function2 icon, Function0 onClick, Modifier modifier, boolean expanded, Shape shape,
            long containerColor, long contentColor, FloatingActionButtonElevation elevation,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        try {
            FAB.invokeExact(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation,
                    interactionSource, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A checked exception from the call comes back wrapped in IllegalStateException,
            // unlike a direct call.
            throw new IllegalStateException(e);
        }
    }
}
