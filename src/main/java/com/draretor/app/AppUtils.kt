package com.draretor.app

import androidx.compose.runtime.Composer
import java.util.Locale

/** Small helpers that the lowered layout code shares (R8 outlines of repeated code). */
object AppUtils {
    /**
     * Remembers a layout node's composite key hash and applies it to the node through [setter]
     * (ComposeUiNode.SetCompositeKeyHash; the node type is internal to Kotlin callers).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter as Any.(Int) -> Unit)
    }

    /** The first [count] of [args] formatted with [format] in [locale], followed by [suffix]. */
    @JvmStatic
    fun formatWithSuffix(args: Array<Any?>, count: Int, locale: Locale, format: String, suffix: String): String =
        String.format(locale, format, *args.copyOf(count)) + suffix
}
