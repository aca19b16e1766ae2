/*
 * Shows plain text reading "permanently delete product" with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda16: @Composable () -> Unit = {
    Text("حذف دائمی محصول")
}
