/*
 * Stores the insights chart placeholder as a ColumnScope receiver lambda that forwards its
 * receiver to BusinessInsightsScreenLambda1.
 */
package com.draretor.app

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBusinessInsightsScreen {
    val lambda1: @Composable ColumnScope.() -> Unit = { BusinessInsightsScreenLambda1.invoke(this) }
}
