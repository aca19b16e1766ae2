package com.draretor.app.ui.theme

import androidx.compose.ui.graphics.Color

// Kotlin names of the status colours that ColorKt holds as packed values.

val SuccessGreen: Color get() = Color(ColorKt.getSuccessGreen().toULong())

val WarningOrange: Color get() = Color(ColorKt.getWarningOrange().toULong())

val ErrorRed: Color get() = Color(ColorKt.getErrorRed().toULong())

val InfoBlue: Color get() = Color(ColorKt.getInfoBlue().toULong())

/**
 * The lower-case names are the forms lowered code reads: successGreen goes straight into a packed
 * tint argument, warningOrange is used as a Color.
 */
@get:JvmName("getSuccessGreenPacked")
val successGreen: Long get() = ColorKt.getSuccessGreen()

@get:JvmName("getWarningOrangeColor")
val warningOrange: Color get() = WarningOrange
