package com.draretor.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The label names the accepted destination kinds listed in CreateAdContent.
 */
internal val ClickDestinationLabel: @Composable () -> Unit = {
    Text("مقصد کلیک (لینک سایت، اینستاگرام یا تماس)")
}
