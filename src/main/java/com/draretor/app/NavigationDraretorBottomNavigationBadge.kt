/*
 * Draws a badge as a small text label showing the unread count given at construction, converted
 * with toString, so 3 shows as "3" and 120 as "120", with no cap.
 */
package com.draretor.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import h0.e

internal class NavigationDraretorBottomNavigationBadge(
    private val unreadCount: Int
) : (RowScope, Composer?, Int) -> Unit {
    override fun invoke(
        badge: RowScope,
        composer: Composer?,
        i: Int
    ) {
        runComposable(composer!!, i) {
        Text(
            text = unreadCount.toString(),
            color = Color.e,
            fontSize = 8.sp
        )
        }
    }
}
