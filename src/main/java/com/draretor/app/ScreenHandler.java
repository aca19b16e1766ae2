/*
 * Adapts four composable functions to Kotlin's two-argument function shape. invoke receives the
 * Composer and a boxed int, unboxes the int and passes both to the function chosen by index, after
 * the stored payload, source, flags and mask. Two constructors fix the index at 2 or 3 and type
 * their arguments. The general constructor takes untyped values and an explicit index, so its
 * caller must supply the types that cases 0 and 1 cast to.
 */
package com.draretor.app;

import androidx.compose.runtime.Composer;

import com.draretor.app.ui.DraretorDesignSystemKt;

// index selects which composable body runs.
public final class ScreenHandler implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke; 0 to 2 are explicit and every other value runs the default
     * branch.
     */
    public final int index;
    public final Object source;
    public final Object payload;
    /**
     * flags and mask are forwarded unchanged. Most branches pass them as the third and fourth
     * arguments, but case 2 passes flags between the icon and the callback.
     */
    public final int flags;
    public final int mask;

    /**
     * Index 3: the callback goes into source and the modifier into payload, which the default
     * branch casts back in that way.
     */
    public ScreenHandler(kotlin.jvm.functions.Function0 source, androidx.compose.ui.Modifier payload, int flags, int mask) {
        this.index = 3;
        this.source = source;
        this.payload = payload;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Nothing ties index to the argument types. Index 1 expects payload to be a NavController and
     * source a CatalogViewModel, and anything else fails inside invoke with ClassCastException.
     */
    public ScreenHandler(Object payload, Object source, int flags, int mask, int index) {
        this.index = index;
        this.payload = payload;
        this.source = source;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * Index 2: the icon goes into payload and the Function0 into source, matching case 2's casts.
     */
    public ScreenHandler(androidx.compose.ui.graphics.vector.ImageVector payload, int flags, kotlin.jvm.functions.Function0 source, int mask) {
        this.index = 2;
        this.payload = payload;
        this.flags = flags;
        this.source = source;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p0;
                // Every branch unboxes p1 the same way, so a null p1 throws NullPointerException.
                int changed = ((Integer) p1).intValue();
                // Here source must be a Function2, unlike the Function0 that the two typed
                // constructors store.
                return AddProductScreenKt.flowRowWithState(
                        (androidx.compose.ui.Modifier) this.payload,
                        (kotlin.jvm.functions.Function2) this.source,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // payload and source are cast to NavController and CatalogViewModel, so only the
                // general constructor can supply them.
                return ManageCatalogsScreenKt.invokeManageCatalogsScreen(
                        (androidx.navigation.NavController) this.payload,
                        (CatalogViewModel) this.source,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) this.source;
                return DraretorDesignSystemKt.invokeBadgedHomeIcon(
                        (androidx.compose.ui.graphics.vector.ImageVector) this.payload,
                        this.flags,
                        source,
                        this.mask,
                        composer,
                        changed
                );
            }
            // Runs for index 3 and for any index outside 0 to 2 passed to the general constructor.
            default: {
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                return DraretorDesignSystemKt.invokeFloatingHomeButton(
                        (kotlin.jvm.functions.Function0) this.source,
                        (androidx.compose.ui.Modifier) this.payload,
                        this.flags,
                        this.mask,
                        composer,
                        changed
                );
            }
        }
    }
}
