/*
 * Keeps the image viewer's close icon and overlay hint text as values in a single object, so
 * callers can pass them into slots. The object builds each lambda once, on first access, and every
 * caller then gets that same instance. Both use fixed white tones instead of theme colors.
 */
package com.draretor.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared composable lambdas used by the zoomable image viewer. (Named after this file: the Compose
 * compiler generates its own ComposableSingletons$ZoomableImageViewerKt for ZoomableImageViewer.kt.)
 */
object ComposableSingletonsZoomableImageViewerKt {

    /**
     * The fixed white tint does not follow the theme, so it depends on a dark backdrop; the
     * contentDescription lets screen readers announce the button.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "\u0628\u0633\u062a\u0646",
            tint = Color.White
        )
    }

    // Zoom hint shown over the image.
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = "\u0628\u0631\u0627\u06cc \u0628\u0632\u0631\u06af\u200c\u0646\u0645\u0627\u06cc\u06cc \u062f\u0648\u0628\u0627\u0631 \u0636\u0631\u0628\u0647 \u0628\u0632\u0646\u06cc\u062f \u06cc\u0627 \u0627\u0632 \u0632\u0648\u0645 \u062f\u0648 \u0627\u0646\u06af\u0634\u062a\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 11.sp
        )
    }
}
