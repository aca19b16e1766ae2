/*
 * Draws a one-row header summarising the user's active requests. The row holds a leading icon, a
 * fixed label and a status text, then a trailing label and icon pushed to the end. statusColor
 * tints both icons and the trailing label. activeRequests only chooses between the two status
 * texts. minDays supplies the day count and decides the colour of that status text.
 */
package com.draretor.app

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All three inputs are fixed at construction, and the row reads them directly on each composition.
 */
@JvmSuppressWildcards
internal class HomeHeaderRequestsLambda(
    private val statusColor: Long,
    private val activeRequests: List<DraretorRequest>,
    private val minDays: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer, changed) { Content() }
    }

    @Composable
    private fun Content() {
        val modifier =
            Modifier.padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            )
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // statusColor holds packed colour bits as a Long, and toULong reinterprets them for
            // the Color constructor.
            Icon(
                imageVector = H.b_2.m(),
                contentDescription = null,
                modifier =
                    Modifier.size(
                        size = 16.dp,
                    ),
                tint = Color(statusColor.toULong()),
            )
            Spacer(modifier = Modifier.width(width = 8.dp))
            Text(
                text =
                "\u0627\u0639\u062a\u0628\u0627\u0631 \u0622\u06af\u0647\u06cc\u200c\u0647\u0627\u06cc \u0634\u0645\u0627:",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = N0.k_2.g,
            )
            Spacer(modifier = Modifier.width(width = 4.dp))
            // An empty list shows a fixed text and ignores the count. Otherwise minDays is
            // prefixed to a fixed suffix, so minDays 3 yields "3" followed by it.
            val statusText =
                if (activeRequests.isEmpty()) {
                    "\u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647"
                } else {
                    "$minDays \u0631\u0648\u0632 \u0645\u0627\u0646\u062f\u0647"
                }
            Text(
                text = statusText,
                color =
                if (minDays <= 5) {
                    Color(h0.u_2.f.toULong())
                } else {
                    Color(statusColor.toULong())
                },
                fontSize = 12.sp,
                fontWeight = N0.k_2.i,
            )
            // The weighted spacer takes all remaining width, which pushes the last label and icon
            // to the row's end.
            Spacer(
                modifier =
                    Modifier
                        .weight(weight = 1.0f, fill = true),
            )
            Text(
                text = "\u0645\u062f\u06cc\u0631\u06cc\u062a",
                color = Color(statusColor.toULong()),
                fontSize = 11.sp,
                fontWeight = N0.k_2.k,
            )
            Icon(
                imageVector = M2.a.n(),
                contentDescription = null,
                modifier =
                    Modifier.size(
                        size = 14.dp,
                    ),
                tint = Color(statusColor.toULong()),
            )
        }
    }
}
