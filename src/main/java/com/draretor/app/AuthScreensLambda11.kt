/*
 * Renders a primary-coloured label reading "edit mobile number" in Persian; takes a RowScope so a
 * Row-scoped slot can call it.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AuthScreensLambda11 {
    @Composable fun invoke(scope: RowScope) { Text("ویرایش شماره موبایل", color = MaterialTheme.colorScheme.primary) }
}
