// Stand-in for coil.compose.SingletonAsyncImageKt as lowered code calls it (the JVM name
// AsyncImage-gl8XCv8, which Kotlin source can't name): hands on to that member, masks passed through
// unchanged.
package coil.lowered;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.EqualityDelegate;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

public final class SingletonAsyncImageKt {
    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(coil.compose.SingletonAsyncImageKt.class,
                    "AsyncImage-gl8XCv8", MethodType.methodType(void.class, Object.class, String.class, Modifier.class,
                            Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class,
                            ColorFilter.class, int.class, boolean.class, EqualityDelegate.class, Composer.class,
                            int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // If no member has this JVM name and signature, loading this class fails with
            // ExceptionInInitializerError instead of a direct call's NoSuchMethodError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private SingletonAsyncImageKt() {
    }

    /** AsyncImage(model, contentDescription, modifier, transform, onState, ..., contentScale, ...) as lowered. */
    @SuppressWarnings("rawtypes")
    public static void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int filterQuality, boolean clipToBounds, EqualityDelegate modelEqualityDelegate,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, transform, onState, alignment, contentScale,
                    alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate, composer, changed, changed1,
                    defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // A checked exception thrown by the real AsyncImage comes out wrapped in
            // IllegalStateException here, whereas a direct call would pass it on unchanged.
            throw new IllegalStateException(e);
        }
    }
}
