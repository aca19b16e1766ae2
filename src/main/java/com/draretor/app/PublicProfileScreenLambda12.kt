/*
 * Draws an icon whose content description reads "add product" for accessibility.
 */
package com.draretor.app

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda12: @Composable () -> Unit = {
    Icon(C1.a.e(), "افزودن محصول")
}
