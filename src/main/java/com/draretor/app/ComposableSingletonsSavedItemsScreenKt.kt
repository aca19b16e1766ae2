/*
 * Holds a composable lambda with an empty body; composing it draws nothing.
 */
package com.draretor.app

import androidx.compose.runtime.Composable

object ComposableSingletonsSavedItemsScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
    }
}
