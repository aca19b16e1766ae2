/*
 * Draws the standard Material 3 bottom sheet drag handle. The opt-in is required because that API
 * is marked experimental.
 */
package com.draretor.app

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

// Drag handle of the filter bottom sheet.
object ComposableSingletonsSearchScreenKt1 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        BottomSheetDefaults.DragHandle()
    }
}
