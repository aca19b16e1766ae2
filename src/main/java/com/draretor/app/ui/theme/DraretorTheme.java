/*
 * Reads the app's spacing and radius values from the composition locals that ThemeKt exposes,
 * through the one shared INSTANCE. Each getter must run during composition with the caller's
 * Composer. It opens a replace group, consumes the local, closes the group and returns the value
 * current at that point in the tree.
 */
package com.draretor.app.ui.theme;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DraretorTheme {

    public static final int $stable = 0;

    @NotNull
    public static final DraretorTheme INSTANCE = new DraretorTheme();

    private DraretorTheme() {
    }

    @NotNull
    public final DraretorSpacing getSpacing(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1226680510);
        DraretorSpacing draretorSpacing = (DraretorSpacing) $composer.consume(ThemeKt.getLocalDraretorSpacing());
        $composer.endReplaceGroup();
        return draretorSpacing;
    }

    @NotNull
    public final DraretorRadius getRadius(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(-825309267);
        DraretorRadius draretorRadius = (DraretorRadius) $composer.consume(ThemeKt.getLocalDraretorRadius());
        $composer.endReplaceGroup();
        return draretorRadius;
    }
}
