/*
 * Shows a close button only while the search query is non-empty. Tapping the button sends an empty
 * string to onSearchChange, which clears the query.
 */
package com.draretor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SearchClearLambda(
    private val searchQuery: String,
    private val onSearchChange: (String) -> Unit,
) {

    @Composable
    operator fun invoke() {
        when {
            searchQuery.length > 0 -> {
                // The handler is remembered per callback. With an empty query this invocation
                // draws nothing at all.
                IconButton(
                    onClick = remember(onSearchChange) {
                        {
                            onSearchChange("")
                        }
                    },
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        }
    }
}
