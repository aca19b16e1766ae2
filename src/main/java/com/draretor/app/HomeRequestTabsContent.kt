/*
 * Lays out a row of segment tabs from icon and title pairs, highlights the one whose position
 * equals selectedTabIndex, and builds each tab's inside with HomeRequestTabRowContent. The row
 * keeps no selection state. A click only reports the tapped index through onTabSelected, and the
 * highlight moves only when the caller passes a new selectedTabIndex back in.
 */
package com.draretor.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * ردیف تب‌های سگمنت — انتخاب تب با کلیک.
 */
internal class HomeRequestTabsContent(
    private val items: List<kotlin.Pair<androidx.compose.ui.graphics.vector.ImageVector, String>>,
    private val selectedTabIndex: Int,
    private val onTabSelected: Function1<kotlin.Int, kotlin.Unit>,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEachIndexed { index, pair ->
                val icon = pair.first
                val title = pair.second
                // Selection goes by position alone, so an index outside the list, such as -1,
                // leaves every tab unhighlighted.
                val selected = (selectedTabIndex == index)
                // weight(1f) splits the row's width equally, so with three tabs each gets a third
                // of it, less the 2dp padding on each side.
                androidx.compose.material3.Surface(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(2.dp)
                        .clickable { selectTab(onTabSelected, index) },
                    shape = RoundedCornerShape(12.dp),
                    color = if (selected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.Transparent
                    },
                    tonalElevation = if (selected) 4.dp else 0.dp,
                    shadowElevation = if (selected) 8.dp else 0.dp,
                    border = if (selected) {
                        // Only the selected tab gets this faint white outline, and it is also the
                        // only tab given tonal and shadow elevation.
                        BorderStroke(
                            1.dp,
                            Color.White.copy(alpha = 0.1f),
                        )
                    } else {
                        null
                    },
                    content = { HomeRequestTabRowContent(icon, selected, title)() },
                )
            }
        }
    }

    companion object {
        private fun selectTab(onTabSelected: kotlin.Function1<kotlin.Int, kotlin.Unit>, index: kotlin.Int) {
            // Fires on every click, including a click on the tab that is already selected.
            onTabSelected(index)
        }
    }
}
