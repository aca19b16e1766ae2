/*
 * Shows "close" as a RowScope lambda, so it fits row-based slots.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda11: @Composable RowScope.() -> Unit = {
    Text("بستن")
}
