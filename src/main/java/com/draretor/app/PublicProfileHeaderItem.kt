/*
 * Renders the header cell of a lazy grid on a public profile: a bold title over a 12 dp gap,
 * padded 16 dp on every side. The profile's two request lists decide whether a gray placeholder
 * line appears under it.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draretor.app.data.model.PublicProfile

internal class PublicProfileHeaderItem(
    private val profile: com.draretor.app.data.model.PublicProfile
) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope) {
        Column(Modifier.padding(16.dp)) {
            // The title text is fixed and does not depend on the profile.
            Text(
                "\u0622\u06af\u0647\u06cc\u200c\u0647\u0627\u06cc \u062b\u0628\u062a \u0634\u062f\u0647",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(12.dp))
            // The placeholder shows only when both allRequests and recentRequests are empty. A
            // single entry in either list leaves just the title and gap.
            if (profile.allRequests.isEmpty() && profile.recentRequests.isEmpty()) {
                Text(
                    "\u0647\u0646\u0648\u0632 \u0622\u06af\u0647\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                    color = Color.Gray,
                    fontSize = 13.sp
                )
            }
        }
    }
}
