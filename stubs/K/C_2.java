// Stand-in for the obfuscated library name K.C_2: hands on to androidx.compose.material3.BottomSheetDefaults
// (a_2 = its INSTANCE; a = the lowered DragHandle-lgZ2HuY, masks passed through unchanged).
package K;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Finds the bottom-sheet drag-handle method once at class load; a calls it on the library's shared
 * instance, not on this object.
 */
public final class C_2 {
    /** BottomSheetDefaults.INSTANCE */
    public static final C_2 a_2 = new C_2();

    private static final MethodHandle DRAG_HANDLE;

    static {
        try {
            DRAG_HANDLE = MethodHandles.publicLookup().findVirtual(BottomSheetDefaults.class, "DragHandle-lgZ2HuY",
                    MethodType.methodType(void.class, Modifier.class, float.class, float.class, Shape.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private C_2() {
    }

    /** BottomSheetDefaults.DragHandle(modifier, width, height, shape, color). */
    public void a(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed,
            int defaults) {
        try {
            DRAG_HANDLE.invokeExact(BottomSheetDefaults.INSTANCE, modifier, width, height, shape, color, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
