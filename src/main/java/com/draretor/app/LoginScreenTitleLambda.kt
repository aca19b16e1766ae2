/*
 * Shows the screen title as one of two texts, picked from isOtpSent. Reading .value during
 * composition makes the title recompose whenever the flag changes.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal class LoginScreenTitleLambda(
    private val isOtpSent: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(): kotlin.Unit =
        Text(if (!isOtpSent.value) "ورود با شماره موبایل" else "تأیید کد ورود")
}
