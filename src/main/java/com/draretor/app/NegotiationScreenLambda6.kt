/*
 * Renders the Persian label "Proposed price (Toman)" as plain, default-styled Text.
 */
package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NegotiationScreenLambda6() {
    Text("قیمت پیشنهادی (تومان)")
}
