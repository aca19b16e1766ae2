// Stand-in for the obfuscated library name K.v_2: hands on to androidx.compose.material3's AppBarKt
// (c = the lowered TopAppBar-GHTll3U; R8 dropped scrollBehavior, which goes in as null with its
// $default bit already set by the callers; masks passed through).
package K;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class v_2 {
    private static final MethodHandle TOP_APP_BAR;

    static {
        try {
            TOP_APP_BAR = MethodHandles.publicLookup().findStatic(AppBarKt.class, "TopAppBar-GHTll3U",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class,
                            float.class, WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private v_2() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) */
    public static void c(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        try {
            TOP_APP_BAR.invokeExact(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
