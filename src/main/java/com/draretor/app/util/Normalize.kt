package com.draretor.app.util

/**
 * Kotlin form of NumberUtilsKt.normalize: Persian and Arabic digits to Latin, separators dropped.
 */
fun String.normalize(): String = NumberUtilsKt.normalize(this)
