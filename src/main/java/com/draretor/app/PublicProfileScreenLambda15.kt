/*
 * Draws an icon with no content description, tinted with the theme primary color at full alpha.
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda15: @Composable () -> Unit = {
    val icon = r0.c_2.o()
    Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
}
