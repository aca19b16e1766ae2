/*
 * Composable lambda drawing a Persian Text label meaning "national code".
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val VerificationScreenLambda1: @Composable () -> Unit = {
    Text(
        "کد ملی"
    )
}
