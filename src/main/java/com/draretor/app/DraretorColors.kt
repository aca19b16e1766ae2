package com.draretor.app

import androidx.compose.ui.graphics.Color
import com.draretor.app.ui.theme.ColorKt

/**
 * Fixed colours of the search screens, taken from the light palette of ColorKt (TextTertiary and
 * SecondaryGold are the lighter grey and the amber of the same scale).
 */
object DraretorColors {
    val PrimaryBlue = Color(ColorKt.getLightPrimary().toULong())
    val SecondaryGold = Color(ColorKt.getWarningOrange().toULong())
    val Surface = Color(ColorKt.getLightSurface().toULong())
    val SurfaceLight = Color(ColorKt.getLightSurfaceVariant().toULong())
    val TextPrimary = Color(ColorKt.getLightOnBackground().toULong())
    val TextSecondary = Color(ColorKt.getLightOnSurfaceVariant().toULong())
    val TextTertiary = Color(0xFF9CA3AF)
    val Error = Color(ColorKt.getErrorRed().toULong())
}
