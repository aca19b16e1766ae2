/*
 * Sets up the app theme. Two static composition locals carry the spacing and radius tokens, and
 * two Material colour schemes are built once from the packed values ColorKt holds. DraretorTheme
 * provides fresh token objects around a MaterialTheme whose scheme follows darkTheme, which
 * defaults to the system setting.
 */
package com.draretor.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.draretor.app.ui.NoArgSupplier

/**
 * A static local recomposes everything under its provider when the provided value changes; its
 * default factory serves readers that have no provider above them.
 */
@Suppress("UNCHECKED_CAST")
val LocalDraretorSpacing: ProvidableCompositionLocal<DraretorSpacing> =
    staticCompositionLocalOf(NoArgSupplier(3) as () -> DraretorSpacing)

@Suppress("UNCHECKED_CAST")
val LocalDraretorRadius: ProvidableCompositionLocal<DraretorRadius> =
    staticCompositionLocalOf(NoArgSupplier(2) as () -> DraretorRadius)

/**
 * Each call makes a new instance; DraretorTheme calls both each time it composes.
 */
fun createDefaultDraretorSpacing(): DraretorSpacing = DraretorSpacing()

fun createDefaultDraretorRadius(): DraretorRadius = DraretorRadius()

/** The separate signature family, for the brand name outside the type scale. */
val SignatureFont: FontFamily get() = TypeKt.getSignatureFont()

/**
 * toULong keeps the bits of the packed Long, so Color gets the stored value unchanged.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * Roles not named here keep the library's light defaults; error is ErrorRed in both schemes.
 */
private val LightColors = lightColorScheme(
    primary = color(ColorKt.getLightPrimary()),
    onPrimary = color(ColorKt.getLightOnPrimary()),
    primaryContainer = color(ColorKt.getLightPrimaryContainer()),
    onPrimaryContainer = color(ColorKt.getLightOnPrimaryContainer()),
    background = color(ColorKt.getLightBackground()),
    onBackground = color(ColorKt.getLightOnBackground()),
    surface = color(ColorKt.getLightSurface()),
    onSurface = color(ColorKt.getLightOnSurface()),
    surfaceVariant = color(ColorKt.getLightSurfaceVariant()),
    onSurfaceVariant = color(ColorKt.getLightOnSurfaceVariant()),
    outline = color(ColorKt.getLightOutline()),
    error = color(ColorKt.getErrorRed()),
)

/**
 * Same roles as LightColors, filled from the dark values.
 */
private val DarkColors = darkColorScheme(
    primary = color(ColorKt.getDarkPrimary()),
    onPrimary = color(ColorKt.getDarkOnPrimary()),
    primaryContainer = color(ColorKt.getDarkPrimaryContainer()),
    onPrimaryContainer = color(ColorKt.getDarkOnPrimaryContainer()),
    background = color(ColorKt.getDarkBackground()),
    onBackground = color(ColorKt.getDarkOnBackground()),
    surface = color(ColorKt.getDarkSurface()),
    onSurface = color(ColorKt.getDarkOnSurface()),
    surfaceVariant = color(ColorKt.getDarkSurfaceVariant()),
    onSurfaceVariant = color(ColorKt.getDarkOnSurfaceVariant()),
    outline = color(ColorKt.getDarkOutline()),
    error = color(ColorKt.getErrorRed()),
)

/**
 * The app theme: the light or dark colour set of ColorKt, the type scale of TypeKt, and the
 * spacing and radius tokens that DraretorTheme's getters read.
 */
@Composable
fun DraretorTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The tokens are provided outside MaterialTheme, so the content sees both the tokens and the
    // Material theme.
    CompositionLocalProvider(
        LocalDraretorSpacing provides createDefaultDraretorSpacing(),
        LocalDraretorRadius provides createDefaultDraretorRadius(),
    ) {
        // darkTheme true picks DarkColors and false picks LightColors; the type scale is the same
        // for both.
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColors else LightColors,
            typography = TypeKt.getTypography(),
            content = content,
        )
    }
}
