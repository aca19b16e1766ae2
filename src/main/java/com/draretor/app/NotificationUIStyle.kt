/*
 * Bundles a Compose vector icon with a color into one immutable value.
 */
package com.draretor.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * As a data class, two instances are equal when icon and color match.
 */
data class NotificationUIStyle(
    val icon: ImageVector,
    val color: Color,
)
