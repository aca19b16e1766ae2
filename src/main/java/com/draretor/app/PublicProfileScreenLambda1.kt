/*
 * Shows the title "guide to submitting a purchase proposal" with font weight N0.k_2.k.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublicProfileScreenLambda1: @Composable () -> Unit = {
    val weights = N0.k_2.e
    Text("راهنمای ثبت پیشنهاد خرید", fontWeight = N0.k_2.k)
}
