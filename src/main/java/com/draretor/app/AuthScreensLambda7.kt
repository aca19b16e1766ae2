/*
 * Draws an outlined close icon; with a null contentDescription, accessibility services get no
 * label for it.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object AuthScreensLambda7 {
    @Composable fun invoke() { Icon(Icons.Outlined.Close, contentDescription = null) }
}
