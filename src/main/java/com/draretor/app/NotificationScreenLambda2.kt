/*
 * Draws a divider inside a lazy list item, using the theme's outline colour at 5% opacity so the
 * line stays faint.
 */
package com.draretor.app

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.NotificationScreenLambda2() {
    HorizontalDivider(color = MaterialTheme.colorScheme.outline.copy(alpha = 0.05f))
}
