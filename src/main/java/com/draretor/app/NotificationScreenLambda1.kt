/*
 * Draws the outlined DoneAll icon in the theme's primary colour. Its null content description
 * leaves it unannounced by screen readers.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun NotificationScreenLambda1() {
    Icon(Icons.Outlined.DoneAll, null, tint = MaterialTheme.colorScheme.primary)
}
