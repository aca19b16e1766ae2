/*
 * Draws one tab's inner content: an icon followed by its title, styled by whether the tab is
 * selected. Selected tabs use white for both icon and text with bold weight, which stands out on
 * the primary-colored background that HomeRequestTabsContent gives them. Unselected tabs fade the
 * theme's onSurface color and use normal weight.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * محتوای هر تب: آیکون + متن با تضاد بر اساس انتخاب.
 */
internal class HomeRequestTabRowContent(
    private val icon: androidx.compose.ui.graphics.vector.ImageVector,
    private val selected: Boolean,
    private val title: String,
) {
    @Composable
    operator fun invoke() {
        // Full width with Center arrangement keeps the icon and title grouped in the middle of the
        // tab, however wide its weighted slot is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the title.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (selected) {
                    Color.White
                } else {
                    // At 50% alpha the unselected icon is slightly fainter than the unselected
                    // title, which uses 60%.
                    MaterialTheme.colorScheme.onSurface.copy(
                        alpha = 0.5f,
                    )
                },
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                title,
                color = if (selected) {
                    Color.White
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(
                        alpha = 0.6f,
                    )
                },
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = if (selected) {
                        androidx.compose.ui.text.font.FontWeight.Bold
                    } else {
                        androidx.compose.ui.text.font.FontWeight.Normal
                    },
                ),
            )
        }
    }
}
