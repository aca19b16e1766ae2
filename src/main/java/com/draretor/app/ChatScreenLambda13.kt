package com.draretor.app

import androidx.compose.runtime.Composable
import com.draretor.app.ui.DraretorTopBar

internal object ChatScreenLambda13 {
    /**
     * Only the title is passed, so DraretorTopBar's other parameters keep their defaults.
     */
    val lambda_13: @Composable (() -> Unit) = { DraretorTopBar(title = "گفتگوها") }
}
