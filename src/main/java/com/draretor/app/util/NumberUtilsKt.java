/*
 * Exposes a static normalize(String) that only forwards to NumberUtils.INSTANCE.normalize and
 * returns its result.
 */
package com.draretor.app.util;

import org.jetbrains.annotations.NotNull;

public final class NumberUtilsKt {

    @NotNull
    public static final String normalize(@NotNull String $this$normalize) {
        return NumberUtils.INSTANCE.normalize($this$normalize);
    }
}
