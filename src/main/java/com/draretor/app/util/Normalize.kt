package com.draretor.app.util

/**
 * Kotlin form of NumberUtilsKt.normalize: Persian and Arabic digits to Latin, separators dropped.
 */
fun String.normalize(): String = NumberUtilsKt.normalize(this)

/** normalize as a plain function of the text, as the withdraw dialog calls it. */
@JvmName("normalizeText")
fun normalize(s: String?): String = NumberUtils.normalize(s)
