/*
 * Shows plain text reading "edit product information" with default styling.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda14: @Composable () -> Unit = {
    Text("ویرایش اطلاعات محصول")
}
