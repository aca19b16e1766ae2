package com.draretor.app.util

/**
 * Kotlin form of NumberUtilsKt.normalize: Persian and Arabic digits to Latin, separators dropped.
 */
fun String.normalize(): String = NumberUtilsKt.normalize(this)

/** The same as [String.normalize], in the call form most screens use: normalize(text). */
@JvmName("normalizeText")
fun normalize(text: String): String = text.normalize()
