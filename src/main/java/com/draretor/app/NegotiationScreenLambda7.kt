/*
 * Renders the Persian label "Description (optional)" as plain, default-styled Text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NegotiationScreenLambda7() {
    Text("توضیحات (اختیاری)")
}
