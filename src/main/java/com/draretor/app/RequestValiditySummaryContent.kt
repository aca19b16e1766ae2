/*
 * Renders the body of the request validity card. A header row holds a tinted circular icon, a bold
 * title, the request count and an expand toggle. When expanded, it adds one row per request
 * showing the days left. The caller owns the expanded MutableState, which the toggle flips and
 * ExpandIconContent reads, so the list and the chevron change together. Days remaining come from
 * the view model for each request every time the expanded list composes.
 */
package com.draretor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class RequestValiditySummaryContent(
    private val statusColor: Color,
    private val requests: List<DraretorRequest>,
    private val isExpanded: MutableState<Boolean>,
    private val viewModel: MarketplaceViewModel
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.Companion.padding(20.dp)) {
            Row(
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The circle is filled with statusColor at 10% alpha and sits behind a 28.dp icon
                // tinted with the full color.
                Box(
                    modifier = Modifier.Companion
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(statusColor.copy(alpha = 0.1f)),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    Icon(
                        imageVector = H.b_2.m(),
                        contentDescription = null,
                        modifier = Modifier.Companion.size(28.dp),
                        tint = statusColor
                    )
                }
                Spacer(modifier = Modifier.Companion.width(16.dp))
                // weight(1f) gives the text column the width left over after the 48.dp icon, the
                // 16.dp spacer and the toggle button.
                Column(modifier = Modifier.Companion.weight(1f)) {
                    Text(
                        text = "مدیریت اعتبار آگهی\u200cها",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Uses requests.size directly, so an empty list would read 0.
                    // populateLazyColumn only adds the card when requests exist.
                    Text(
                        text = "${requests.size} آگهی ثبت شده",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                }
                // remember has no keys, so the lambda from the first composition, capturing that
                // composition's isExpanded, is reused and gives the button a stable onClick.
                val toggleRequest = remember {
                    {
                        isExpanded.value = !isExpanded.value
                    }
                }
                IconButton(onClick = toggleRequest) {
                    ExpandIconContent(statusColor, isExpanded).invoke()
                }
            }
            // Reading isExpanded.value during composition subscribes this scope, so flipping the
            // flag adds or removes the detail list.
            if (isExpanded.value) {
                Spacer(modifier = Modifier.Companion.height(16.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    requests.forEach { request ->
                        val daysRemaining = viewModel.getDaysRemaining(request)
                        Row(
                            modifier = Modifier.Companion
                                .fillMaxWidth()
                                .background(Color.Companion.White.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                                .padding(12.dp),
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // A null title falls back to a Persian "untitled" placeholder.
                            // weight(1f) with one ellipsized line keeps a long title from pushing
                            // the status label off the row.
                            Text(
                                text = request.title ?: "بدون عنوان",
                                modifier = Modifier.Companion.weight(1f),
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Zero or negative values show the expired label. For example, 0 and
                            // -3 read as expired, while 3 reads as three days remaining.
                            val label = if (daysRemaining <= 0) "منقضی شده" else "$daysRemaining روز مانده"
                            // The red threshold also covers expired rows: 7 days keeps
                            // statusColor, but 5, 1, 0 and -2 all show red.
                            val statusTextColor = if (daysRemaining <= 5) Color.Companion.Red else statusColor
                            Text(
                                text = label,
                                color = statusTextColor,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}
