package com.draretor.app.util

/**
 * Kotlin form of NumberUtilsKt.normalize: Persian and Arabic digits to Latin, separators dropped.
 */
fun String.normalize(): String = NumberUtilsKt.normalize(this)

/** The same, called as a function (normalize(text)), as the forms and dialogs call it. */
@JvmName("normalizeText")
fun normalize(s: String?): String = NumberUtilsKt.normalize(s ?: "")
