/*
 * Lazy-list item content showing a small circular loading spinner centred in a padded full-width
 * box.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

internal val UserDirectoryScreenLambda4: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier.fillMaxWidth().padding(16.dp),
        Alignment.Center
    ) {
        // With the spinner fixed at 24 dp and 16 dp padding on each side, the item is 24 + 32 = 56
        // dp tall.
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}
