/*
 * Draws the filter-list icon with a spoken label, so screen readers announce it, unlike the icons
 * whose description is null.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchScreenKt3 {
    @Composable
    operator fun invoke() {
        Icon(imageVector = Icons.Filled.FilterList, contentDescription = "فیلترها")
    }
}
