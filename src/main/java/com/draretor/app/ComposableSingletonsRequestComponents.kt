/*
 * Three fixed composable blocks, each built once when the object is first used and then shared.
 * They are a small centred loading spinner typed as lazy-list item content, a faded help icon, and
 * a bold Persian "Got it" label typed as row content.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsRequestComponents {
    @Suppress("UnusedReceiverParameter")
    val lambda1: @Composable (LazyItemScope.() -> Unit) =  @Composable {
                // Full width with 16dp padding and centre alignment keeps the 24dp spinner in the
                // middle of its row rather than at the start edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
    val lambda2: @Composable (() -> Unit) =  @Composable {
            // The "Help" content description gives screen readers a label. The tint keeps the
            // theme's primary hue at 60% opacity, so the 16dp icon reads as secondary.
            Icon(
                imageVector = Icons.Outlined.HelpOutline,
                contentDescription = "راهنما",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
            )
            }
    /**
     * The RowScope receiver matches row-content slots, such as a button's content.
     */
    val lambda3: @Composable (RowScope.() -> Unit) =  @Composable {
                Text("متوجه شدم", fontWeight = FontWeight.Bold)
                }
}
